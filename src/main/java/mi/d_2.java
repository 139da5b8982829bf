/*
 * Lets plain Kotlin continuations pass where this type is required.
 */
package mi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's Continuation under its compiled name. of hands on a continuation the coroutine machinery
 * gives (such as the launched job) as this type, resuming the same one.
 */
public interface d_2<T> extends Continuation<T> {
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(Continuation<T> continuation) {
        // Null and instances already of this type come back unchanged, so wrapping never nests.
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        // The wrapper forwards context and results to the original, so resuming either one resumes
        // the same coroutine.
        return new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
