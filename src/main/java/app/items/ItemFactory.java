package app.items;

import androidx.recyclerview.widget.RecyclerView;

import adapter.Item;
import adapter.ItemDelegate;
import adapter.ItemGroup;

/**
 * Builds an item of type T inside the given parent group.
 */
public interface ItemFactory<T extends Item<? extends ItemDelegate<? extends RecyclerView.b0_2>>> {
    T create(ItemGroup<? extends ItemDelegate<? extends RecyclerView.b0_2>> parent);
}
