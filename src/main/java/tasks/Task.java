/*
 * Wraps a Play services Task so that chained calls return wrappers again: each method forwards to
 * the held task and wraps any new task it gets back.
 */
package tasks;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskExecutors;

/** Play services' Task under the name the chat code uses, over the real Task it holds. */
public class Task<T> {
    public final com.google.android.gms.tasks.Task<T> task;

    public Task(com.google.android.gms.tasks.Task<T> task) {
        this.task = task;
    }

    public final boolean isSuccessful() {
        return task.isSuccessful();
    }

    public final T getResult() {
        // Throws if the task is unfinished or failed, as Play services' getResult does.
        return task.getResult();
    }

    public final Exception getException() {
        // Null while the task is pending or after it succeeds.
        return task.getException();
    }

    public final <R> Task<R> continueWith(Continuation<T, R> continuation) {
        // Runs the continuation on the main thread whether the task succeeded or failed.
        return new Task<>(task.continueWith(TaskExecutors.MAIN_THREAD, continuation));
    }

    public final <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        return new Task<>(task.continueWith(executor, continuation));
    }

    public final <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        return new Task<>(task.onSuccessTask(executor, continuation));
    }

    public final Task<T> addSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        // A listener added after completion still runs, on the given executor; this is returned so
        // calls can chain.
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public final Task<T> addFailureListener(OnFailureListener listener) {
        // Without an executor, Play services calls the listener on the main thread.
        task.addOnFailureListener(listener);
        return this;
    }
}
