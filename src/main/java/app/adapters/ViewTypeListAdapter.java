/*
 * DataListAdapter subclass whose item layout is fixed by the view type given to its constructor;
 * the per-call view type argument is not used.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holders.TypedViewHolder;

public final class ViewTypeListAdapter extends DataListAdapter {
    public final int viewType;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the item layout depends on the adapter's own view type
        switch(this.viewType) {
            case 0:
                View bubbleView = LayoutInflater.from(parent.getContext()).inflate(2131558754, parent, false);
                return new TypedViewHolder(bubbleView, 0);
            case 1:
            // Any type other than 0 uses this layout, and the holder is told type 1.
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558767, parent, false);
                return new TypedViewHolder(view, 1);
        }
    }

    public ViewTypeListAdapter(int viewType) {
        this.viewType = viewType;
    }

}
