package items;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ModelAdapter;
import com.mikepenz.fastadapter.utils.InterceptorUtil;

import kotlin.jvm.functions.Function1;

/**
 * An {@link ItemAdapter} whose model and item types are the same, mapped by the identity function.
 */
 public final class FilterableItemAdapter<Item extends IItem<? extends RecyclerView.ViewHolder>>
    extends ModelAdapter<Item, Item> {

  public FilterableItemAdapter() {
    // The raw cast lets the single untyped identity instance serve any Item type. Each model is
    // returned unchanged as its item.
    super((Function1<? super Item, ? extends Item>) (Function1) InterceptorUtil.DEFAULT);
  }
}
