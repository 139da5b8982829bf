/*
 * Lets code finish a task by hand: d or c completes it, and a wraps its task.
 */
package v8;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play services' TaskCompletionSource under its compiled name: d sets the result, c the error. */
public class k_2<T> {
    public final TaskCompletionSource<T> source = new TaskCompletionSource<>();

    public final void d(T result) {
        // A task completes once, so after d or c a second call throws.
        source.setResult(result);
    }

    public final void c(Exception error) {
        source.setException(error);
    }

    public final j_2<T> a() {
        // Each call makes a new wrapper over the same task.
        return new j_2<>(source.getTask());
    }
}
