/*
 * Cancels the scope's Job with no cause, which stops its running children; a scope whose context
 * has no Job makes the cancel throw IllegalStateException.
 */
package app.coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Kotlin's scope cancel (kotlinx.coroutines.CoroutineScopeKt) under the name the view models call. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
