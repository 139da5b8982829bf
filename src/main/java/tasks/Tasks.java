/*
 * Static factories returning the Task wrapper: an already finished result, or a callable run on an
 * executor.
 */
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Play services' Tasks under a chat name. */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(com.google.android.gms.tasks.Tasks.forResult(result));
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        // An exception the callable throws fails the returned task.
        return new Task<>(com.google.android.gms.tasks.Tasks.call(executor, callable));
    }
}
