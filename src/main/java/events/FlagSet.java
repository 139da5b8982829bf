/*
 * Holds one ExoFlags value so that listener callbacks can pass it as this package's type.
 */
package events;

import com.google.android.exoplayer2.util.ExoFlags;

/** ExoPlayer's ExoFlags under the name the listener-set lambdas use. */
public final class FlagSet {
    public final ExoFlags flags;

    public FlagSet(ExoFlags flags) {
        this.flags = flags;
    }
}
