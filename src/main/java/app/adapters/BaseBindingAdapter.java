/*
 * Base for list adapters whose rows all share one layout, given by getLayoutId, and whose row item
 * is handed to the binding by bindViewModel. getItemViewType passes the layout id to
 * onCreateViewHolder as its viewType, and onCreateViewHolder inflates that layout and wraps the
 * binding result in a BindingViewHolder. Subclasses then call bindViewModel from onBindViewHolder
 * before they set their own views.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import ui.Checks;

public abstract class BaseBindingAdapter extends RecyclerView.Adapter {

    public abstract int getLayoutId();

    public abstract Object getItem(int position);

    /**
     * A null item is skipped without error. For a non-null item, a false result from g1 aborts the
     * bind with an IllegalStateException that names the binding.
     */
    public void bindViewModel(BindingViewHolder holder, int position){
        Checks.checkNotNullParameter(holder, "holder");

        Object viewModel = getItem(position);
        if(viewModel != null) {
            if (holder.binding.g1(viewModel)) {
                // Successfully bound
            } else {
                throw new IllegalStateException("Binding " + holder.binding +
                        " viewModel variable name should be 'viewModel'");
            }
        }
    }

    /**
     * Returning the layout id gives every row the same view type, and that value is what
     * onCreateViewHolder receives as the layout to inflate.
     */
    @Override
    public final int getItemViewType(int position) {
        return getLayoutId();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DataBinderMapperImpl mapper = b_2.a;
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View view = inflater.inflate(viewType, parent, false);
        ViewDataBinding binding = b_2.a.b(view, viewType);

        Checks.checkNotNullExpressionValue(binding, "inflate<ViewDataBinding>\u2026      false\n            )");
        return new BindingViewHolder(binding);
    }
}
