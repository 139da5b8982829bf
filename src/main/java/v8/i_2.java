/*
 * Implementers return a j_2 from W; then unwraps it so Play services waits on the real task.
 */
package v8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Play services' SuccessContinuation under its compiled name: then hands the result to W. */
public interface i_2<T, R> extends SuccessContinuation<T, R> {
    j_2<R> W(T result) throws Exception;

    @Override
    default Task<R> then(T result) throws Exception {
        return W(result).task;
    }
}
