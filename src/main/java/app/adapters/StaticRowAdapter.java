/*
 * Builds every row from one fixed layout wrapped in a StaticRowViewHolder and leaves data handling
 * to DataListAdapter; viewType has no effect on the layout chosen.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import holders.StaticRowViewHolder;
import ui.Checks;

public final class StaticRowAdapter extends DataListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558763, parent, false);
        Checks.checkNotNullExpressionValue(view, "view");
        return new StaticRowViewHolder(view);
    }
}
