// Stand-in for Firebase's Deferred under another name (not served here).
package dc;

public final class TaskHolder {
    private TaskHolder() {
    }

    /** Told the provider. */
    public interface TaskListener {
        void onResult(TaskResult result);
    }
}
