/*
 * S0 tells whether a value is a List that Kotlin treats as mutable, and H0 cancels a coroutine
 * scope without a cause.
 */
package ga;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Kotlin's type checks under the names the files call; H0 cancels a coroutine scope. */
public final class a_2 {
    /**
     * Any Java List counts as mutable here; only Kotlin's read-only list types give false.
     */
    public static boolean S0(Object obj) {
        return TypeIntrinsics.isMutableList(obj);
    }

    public static void H0(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
