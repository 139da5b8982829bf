/*
 * Lists peak locations with their extra charge. The list starts empty, so no rows appear until
 * setData supplies one. Each bind passes the PeakLocationVO to the binding, then writes its
 * description and the String.valueOf form of its additional charges into the row's two text views.
 */
package app.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.mti.driver.R;
import com.mm.mti.driver.data.vos.PeakLocationVO;

import java.util.ArrayList;
import java.util.List;

import ui.Checks;

public final class PeakLocationAdapter extends BaseBindingAdapter {
    public List<PeakLocationVO> peakLocations = new ArrayList<PeakLocationVO>();

    /** Replaces the shown peak locations. */
    public void setData(List<PeakLocationVO> peakLocations) {
        // The list is kept by reference, and every row is redrawn because no per-item changes are
        // tracked.
        this.peakLocations = peakLocations;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return 2131558764;
    }

    @Override
    public Object getItem(int position){ return peakLocations.get(position); }

    @Override
    public int getItemCount() {
        return peakLocations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Checks.checkNotNullParameter(bindingViewHolder, "holder");
        super.bindViewModel(bindingViewHolder, position);

        ((TextView)((bindingViewHolder.itemView)).findViewById(R.id.tvLocation)).setText(peakLocations.get(position).getDescription());
        ((TextView)((bindingViewHolder.itemView)).findViewById(R.id.tvRate)).setText(String.valueOf(peakLocations.get(position).getAdditionalCharges()));
    }
}
