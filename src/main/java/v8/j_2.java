/*
 * Wraps a Play services Task: every method forwards to the held task, new tasks come back wrapped,
 * and listener methods return this for chaining.
 */
package v8;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Play services' Task under its compiled name, over the real Task it holds: r isSuccessful,
 * n getResult, m getException, o getResult(Class), k continueWithTask, d, h, f and b add the
 * complete, success, failure and cancel listeners.
 */
public class j_2<T> {
    public final Task<T> task;

    public j_2(Task<T> task) {
        this.task = task;
    }

    public final boolean r() {
        return task.isSuccessful();
    }

    public final T n() {
        // Throws if the task is unfinished or failed.
        return task.getResult();
    }

    public final Exception m() {
        return task.getException();
    }

    public final <X extends Throwable> T o(Class<X> exceptionType) throws X {
        // Throws the task's exception itself when it is an exceptionType; otherwise it behaves as
        // Play services' getResult.
        return task.getResult(exceptionType);
    }

    public final <R> j_2<R> k(Executor executor, b_2<T, j_2<R>> continuation) {
        // Wraps each finished task for the continuation, then unwraps the j_2 it returns; the new
        // task takes that inner task's outcome.
        return new j_2<>(task.continueWithTask(executor, t -> continuation.i(new j_2<>(t)).task));
    }

    public final j_2<T> d(OnCompleteListener<T> listener) {
        // Listeners added without an executor run on the main thread, even when the task has
        // already finished.
        task.addOnCompleteListener(listener);
        return this;
    }

    public final j_2<T> h(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public final j_2<T> f(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public final j_2<T> b(OnCanceledListener listener) {
        task.addOnCanceledListener(listener);
        return this;
    }
}
