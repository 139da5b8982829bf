/*
 * A concrete PendingTask with no behavior of its own.
 */
package tasks;

/** Play services' Task implementation under a chat name. */
public final class PendingTaskImpl<T> extends PendingTask<T> {
    public PendingTaskImpl(com.google.android.gms.tasks.Task<T> task) {
        super(task);
    }
}
