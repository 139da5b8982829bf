// Stand-in for a chat list's change observer (not served here).
package observers;

public final class MessageObserver {
    private MessageObserver() {
    }

    /** Told which keys of a holder changed. */
    public interface Listener {
        void fillSparseArray(Object holder, IntKeyList keys);
    }
}
