// Stand-in for ExoPlayer's ListenerSet (not served here).
package app.dispatch;

public final class DispatchHelper {
    private DispatchHelper() {
    }

    /** Told when an iteration of events is done. */
    public interface Listener {
        void onUpdate();
    }
}
