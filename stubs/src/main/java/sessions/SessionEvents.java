// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher (not served here).
package sessions;

public final class SessionEvents {
    private SessionEvents() {
    }

    /** Hands DRM session events to a listener. */
    public interface Dispatcher {
        void onAcquired(int state);

        void onLoaded();

        void onReleased();
    }
}
