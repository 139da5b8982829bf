/*
 * Wraps the finished task in j_2 before passing it to i; an exception from i fails the
 * continuation's task.
 */
package v8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Play services' Continuation under its compiled name: then hands the task to i. */
public interface b_2<T, R> extends Continuation<T, R> {
    R i(j_2<T> task) throws Exception;

    @Override
    default R then(Task<T> task) throws Exception {
        return i(new j_2<>(task));
    }
}
