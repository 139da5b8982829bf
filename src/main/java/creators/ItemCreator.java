/*
 * Narrows app.items.ItemFactory to FastAdapter extensions over items with view holders.
 * Implementers also report the extension class T through getItemClass.
 */
package creators;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;

import app.items.ItemFactory;

/**
 * FastAdapter's extension factory under the name its registry takes: builds the extension of one
 * class.
 */
public interface ItemCreator<T extends IAdapterExtension<? extends IItem<? extends RecyclerView.ViewHolder>>> extends ItemFactory<T> {
    Class<T> getItemClass();
}
