/*
 * Adapts ExoPlayer's ListenerSet.IterationFinishedEvent so implementers receive the listener and
 * its flags through onConfigure. invoke wraps the flags in a new FlagSet on every call.
 */
package events;

import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;

/** ExoPlayer's ListenerSet under a compiled-lambda name. */
public final class ListenerGroup {
    /** IterationFinishedEvent: invoke hands the listener and flags to onConfigure. */
    public interface FinishedEvent extends ListenerSet.IterationFinishedEvent<Object> {
        void onConfigure(Object listener, FlagSet flags);

        @Override
        default void invoke(Object listener, ExoFlags flags) {
            onConfigure(listener, new FlagSet(flags));
        }
    }
}
