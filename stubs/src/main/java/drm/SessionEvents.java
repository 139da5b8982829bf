// Stand-in for ExoPlayer's DRM event handling (not served here).
package drm;

public final class SessionEvents {
    private SessionEvents() {
    }

    /** Handles a DRM event. */
    public interface Handler {
        void handle();
    }
}
