// Stand-in for DataTransport's SynchronizationGuard under another name (not served here): runs
// critical sections one at a time.
package sync;

public class TaskQueue implements e5.b_2 {
    /** A critical section: call runs it. */
    public interface Callback {
        Object call();
    }

    /**
     * A plain in-process lock rather than a database transaction, so it never throws
     * TaskException.
     */
    private final Object lock = new Object();

    public Object submit(Callback callback) {
        synchronized (lock) {
            return callback.call();
        }
    }

    @Override
    public Object submit(e5.b_2.a_2 section) {
        synchronized (lock) {
            return section.e();
        }
    }
}
