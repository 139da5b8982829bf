/*
 * Contract for building a FastAdapter extension of type T that is tied to the adapter passed to
 * create.
 */
package app.items;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;

public interface ItemFactory<T extends IAdapterExtension<? extends IItem<? extends RecyclerView.ViewHolder>>> {
    T create(FastAdapter<? extends IItem<? extends RecyclerView.ViewHolder>> parent);
}
