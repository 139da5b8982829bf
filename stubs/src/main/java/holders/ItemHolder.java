// Stand-in for a chat list's row holder (not served here): its entries and the change signal.
package holders;

public class ItemHolder {
    /** A row's item. */
    public static final class Entry {
        public final Object item;

        public Entry(Object item) {
            this.item = item;
        }
    }

    public int changes;

    public void notifyChanged() {
        changes++;
    }
}
