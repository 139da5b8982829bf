/*
 * Builds rows from one of two layouts, chosen once at construction by layoutVariant, while data
 * handling comes from DataListAdapter. onCreateViewHolder inflates the chosen layout and passes 0
 * or 1 to DualLayoutViewHolder to say which layout it holds.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import holders.DualLayoutViewHolder;
import ui.Checks;

public final class DualLayoutAdapter extends DataListAdapter {

    public final int layoutVariant;

    public DualLayoutAdapter(int layoutVariant) {
        super();
        this.layoutVariant = layoutVariant;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument plays no part in the choice. layoutVariant 0 picks the first
        // layout with flag 0, and any other value, such as 1 or 5, picks the second layout with
        // flag 1.
        switch (layoutVariant) {
            case 0:
                Checks.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(2131558762, parent, false);
                Checks.checkNotNullExpressionValue(view, "view");
                return new DualLayoutViewHolder(view, 0);

            default:
                Checks.checkNotNullParameter(parent, "parent");
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(2131558768, parent, false);
                Checks.checkNotNullExpressionValue(view2, "view");
                return new DualLayoutViewHolder(view2, 1);
        }
    }
}
