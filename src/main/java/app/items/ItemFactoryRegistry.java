/*
 * Keeps a static, insertion-ordered map from adapter extension class to the factory that builds
 * it, filled through register.
 */
package app.items;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;
import creators.ItemCreator;

public final class ItemFactoryRegistry {
    public static final LinkedHashMap<Class<? extends IAdapterExtension<? extends IItem<? extends RecyclerView.ViewHolder>>>, ItemFactory<?>> factories = new LinkedHashMap<Class<? extends IAdapterExtension<? extends IItem<? extends RecyclerView.ViewHolder>>>, ItemFactory<?>>();

    /**
     * Keyed by creator.getItemClass(); registering the same class again replaces its factory but
     * keeps the first position in iteration order.
     */
    public static void register(ItemCreator creator) {
        factories.put(creator.getItemClass(), creator);
    }
}
