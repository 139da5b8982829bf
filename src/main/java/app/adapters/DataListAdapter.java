/*
 * Abstract RecyclerView adapter over a list of items. Subclasses create the holders, and binding
 * passes the item at each position to the holder's bind method.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.holders.DataViewHolder;

public abstract class DataListAdapter<VH extends DataViewHolder<VO>, VO > extends RecyclerView.Adapter {
    public List<VO> data;

    public DataListAdapter() {
        // Starts with an empty list, so the item count is 0 until data is set.
        this.data = new ArrayList<>();
    }

    public final void setData(List<VO> newData) {
        // Only the reference is replaced; a null list would make getItemCount throw.
        this.data = newData;
        this.notifyDataSetChanged();
    }

    /** The screens' name for setData. */
    public final void setItems(List<VO> items) {
        setData(items);
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DataViewHolder holder = (DataViewHolder) viewHolder;
        if (!this.data.isEmpty()) {
            holder.bind(this.data.get(position));
        }

    }
}
