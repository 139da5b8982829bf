/*
 * A Task wrapper that adds getError and a success chain that keeps returning these wrapper types.
 */
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskExecutors;

/** Play services' Task under a second chat name: getError is getException. */
public class PendingTask<T> extends Task<T> {
    public PendingTask(com.google.android.gms.tasks.Task<T> task) {
        super(task);
    }

    public final Exception getError() {
        return getException();
    }

    public final <R> PendingTask<R> continueWithSuccess(SuccessContinuation<T, R> continuation) {
        // The continuation runs on the main thread and only after success; a failure skips it and
        // fails the new task.
        return new PendingTaskImpl<>(task.onSuccessTask(TaskExecutors.MAIN_THREAD, continuation));
    }
}
