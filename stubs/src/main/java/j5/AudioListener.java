// Stand-in for ExoPlayer's AudioRendererEventListener (not served here).
package j5;

public interface AudioListener {
    void onDecoderReleased(String decoderName);

    void onInputFormatChanged(auth.operation.Format format);

    /** Hands events to the listener. */
    final class Dispatcher {
        public final AudioListener listener;

        public Dispatcher(AudioListener listener) {
            this.listener = listener;
        }
    }
}
