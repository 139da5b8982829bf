/*
 * Lets implementers answer with a PendingTask; then unwraps it so Play services can chain on the
 * real task.
 */
package tasks;

/** Play services' SuccessContinuation under a chat name: then hands the result to toTaskResult. */
public interface SuccessHandler extends com.google.android.gms.tasks.SuccessContinuation<Object, Object> {
    PendingTask toTaskResult(Object result);

    @Override
    default com.google.android.gms.tasks.Task<Object> then(Object result) {
        return toTaskResult(result).task;
    }
}
