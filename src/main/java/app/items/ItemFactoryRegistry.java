package app.items;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import adapter.Item;
import adapter.ItemDelegate;
import creators.ItemCreator;

public final class ItemFactoryRegistry {
    /**
     * Insertion-ordered and keyed by item class. Registering the same class again replaces its
     * factory but keeps its original position.
     */
    public static final LinkedHashMap<Class<? extends Item<? extends ItemDelegate<? extends RecyclerView.b0_2>>>, ItemFactory<?>> factories = new LinkedHashMap<Class<? extends Item<? extends ItemDelegate<? extends RecyclerView.b0_2>>>, ItemFactory<?>>();

    public static void register(ItemCreator creator) {
        factories.put(creator.getItemClass(), creator);
    }
}
