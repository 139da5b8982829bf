// Stand-in for a chat list's adapter (not served here): items by key.
package holders;

import android.util.SparseArray;

public class ItemAdapter {
    public final SparseArray<ItemHolder.Entry> items = new SparseArray<>();
}
