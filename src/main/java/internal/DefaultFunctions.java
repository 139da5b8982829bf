/*
 * Provides a shared Action that does nothing, for RxJava calls that need a completion action but
 * no work.
 */
package internal;

import io.reactivex.functions.Action;

/** RxJava's Functions under a chat name: NO_OP is the action that does nothing. */
public final class DefaultFunctions {
    /**
     * One stateless instance serves every caller.
     */
    public static final EmptyAction NO_OP = new EmptyAction();

    private DefaultFunctions() {
    }

    /** An action that does nothing. */
    public static final class EmptyAction implements Action {
        @Override
        public void run() {
        }
    }
}
