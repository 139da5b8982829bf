/*
 * Cancels a scope's job, and with it every child coroutine, giving no cancellation cause. A scope
 * without a Job in its context makes the call throw IllegalStateException.
 */
package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Kotlin's scope cancel (kotlinx.coroutines.CoroutineScopeKt) under the name the view models call. */
public final class ScopeKt {
    private ScopeKt() {
    }

    public static void cancelScope(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
