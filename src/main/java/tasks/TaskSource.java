/*
 * Lets code complete a Task by hand; the task field is the wrapper that callers chain on.
 */
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play services' TaskCompletionSource under a chat name; task is its task. */
public final class TaskSource<T> {
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>();
    /**
     * Must stay declared after source, whose task it wraps.
     */
    public final Task<T> task = new Task<>(source.getTask());

    public void setResult(T result) {
        // A task completes once, so a second setResult or setException throws.
        source.setResult(result);
    }

    public void setException(Exception error) {
        source.setException(error);
    }
}
