/*
 * Holds the binding for one row, and the value passed to super becomes the holder's itemView.
 */
package app.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
	public final ViewDataBinding binding;

	public BindingViewHolder(ViewDataBinding binding) {
		super(binding.F);
		this.binding = binding;
	}
}
