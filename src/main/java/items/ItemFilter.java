/*
 * An Android Filter over a FastAdapter ModelAdapter that keeps a snapshot of the unfiltered items.
 * The first call with a non-empty constraint copies the adapter's current list into originalItems.
 * While a constraint is set, the results are the adapter's current list. An empty constraint
 * returns the snapshot and drops it, so a later constraint takes a fresh copy. The attached
 * FastAdapter's extensions filter first, and publishResults writes the result list back into the
 * adapter.
 */
package items;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ModelAdapter;

public final class ItemFilter<Model, Item extends IItem<? extends RecyclerView.ViewHolder>> extends Filter {
  public final ModelAdapter<Model, Item> itemAdapter;
  public ArrayList originalItems;
  public CharSequence constraint;

  public ItemFilter(ModelAdapter<Model, Item> itemAdapter) {
    this.itemAdapter = itemAdapter;
  }

  @Override
  public final Filter.FilterResults performFiltering(CharSequence constraint) {
    Filter.FilterResults results = new Filter.FilterResults();
    // Without a snapshot, an empty constraint has nothing to restore, so the results stay empty
    // (values null) and publishResults leaves the adapter alone.
    if (this.originalItems == null && (constraint == null || constraint.length() == 0)) {
      return results;
    } else {
      FastAdapter<Item> extension = this.itemAdapter.getFastAdapter();
      if (extension != null) {
        // Extensions filter before the item list changes.
        Iterator<IAdapterExtension<Item>> iterator = extension.getExtensions().iterator();

        while (iterator.hasNext()) {
          iterator.next().performFiltering(constraint);
        }
      }

      this.constraint = constraint;
      List items;
      if (this.originalItems == null) {
        items = itemAdapter.getItemList().getItems();
        // The copy keeps later changes to the adapter's list out of the snapshot.
        this.originalItems = new ArrayList((Collection)items);
      }

      if (constraint != null && constraint.length() != 0) {
        // The results carry the adapter's own current list as it stands, not a copy.
        items = this.itemAdapter.getItemList().getItems();
        results.values = items;
        results.count = items.size();
      } else {
        results.values = this.originalItems;
        results.count = this.originalItems.size();
        // The snapshot is dropped after being restored, so the next non-empty constraint copies
        // the list anew.
        this.originalItems = null;
      }

      return results;
    }
  }

  @Override
  public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
    if (results.values != null) {
      Object values = results.values;
      // The Filter base class calls this on the UI thread after performFiltering runs in the
      // background, so the adapter is only changed from the UI thread.
      this.itemAdapter.setInternal((List)values, false, null);
    }

  }
}
