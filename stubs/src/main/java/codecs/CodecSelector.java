// Stand-in for ExoPlayer's MediaCodecUtil scoring (not served here).
package codecs;

public final class CodecSelector {
    private CodecSelector() {
    }

    /** Ranks a decoder. */
    public interface Scorer {
        int getDecoderPriority(Object codecInfo);
    }
}
