// Stand-in for ExoPlayer's ExoPlaybackException (not served here).
package app.dispatch;

public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
