// Stand-in for ExoPlayer's FlagSet (not served here; this package name is not the app's booking
// model): the events of one iteration.
package app.booking.model;

import java.util.BitSet;

public final class StateFlags {
    public final BitSet flags = new BitSet();

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
