// Stand-in for ExoPlayer's VideoRendererEventListener (not served here).
package x6;

public interface VideoListener {
    void onVideoSizeChanged(VideoSize size);

    /** Hands events to the listener. */
    final class Dispatcher {
        public final VideoListener listener;

        public Dispatcher(VideoListener listener) {
            this.listener = listener;
        }
    }
}
