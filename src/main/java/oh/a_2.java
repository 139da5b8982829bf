/*
 * Exposes RxJava's shared no-op Action as a static field, for callers that need an action that
 * does nothing.
 */
package oh;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

/** RxJava's Functions under its compiled name: d is the action that does nothing. */
public final class a_2 {
    public static final Action d = Functions.EMPTY_ACTION;

    private a_2() {
    }
}
