/*
 * Makes a PendingTask that has already succeeded with the given result.
 */
package tasks;

/** Play services' Tasks.forResult under a chat name. */
public final class TaskResults {
    private TaskResults() {
    }

    public static <T> PendingTask<T> completed(T result) {
        return new PendingTask<>(com.google.android.gms.tasks.Tasks.forResult(result));
    }
}
