package items;

import androidx.recyclerview.widget.RecyclerView;

import functions.IdentityFunction;

import mapping.Mapper;

import adapter.AdapterItem;

/**
 * An {@link ItemAdapter} whose model and item types are the same, mapped by the identity function.
 */
 public final class FilterableItemAdapter<Item extends AdapterItem<? extends RecyclerView.ViewHolder>>
    extends ItemAdapter<Item, Item> {

  public FilterableItemAdapter() {
    // The raw cast lets the single untyped identity instance serve any Item type. Each model is
    // returned unchanged as its item.
    super((Mapper<? super Item, ? extends Item>) (Mapper) IdentityFunction.INSTANCE);
  }
}
