// Stand-in for DataTransport's SynchronizationGuard under another name (not served here).
package guard;

public class SyncGuard extends sync.TaskQueue {
    /** A critical section: execute runs it. */
    public interface CriticalSection {
        Object execute();
    }

    public Object run(CriticalSection section) {
        return submit((Callback) section::execute);
    }
}
