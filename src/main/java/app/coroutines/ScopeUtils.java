/*
 * Cancels every coroutine in the scope through its Job, with no cause attached; a scope whose
 * context has no Job throws IllegalStateException instead.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Kotlin's scope cancel (kotlinx.coroutines.CoroutineScopeKt) under the name the view models call. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static void cancelScope(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
