/*
 * Lets any CoroutineScope be used as this interface: of returns null or an existing w_2 unchanged
 * and wraps any other scope.
 */
package kl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' CoroutineScope under its compiled name; of hands on a scope as this type. */
public interface w_2 extends CoroutineScope {
    static w_2 of(Object scope) {
        if (scope == null || scope instanceof w_2) {
            return (w_2) scope;
        }
        // A non-null value that is not a CoroutineScope fails this cast with ClassCastException.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return new w_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                // The context is read from the wrapped scope on every call rather than copied
                // once.
                return coroutineScope.getCoroutineContext();
            }
        };
    }
}
