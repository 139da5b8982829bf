// Stand-in for ExoPlayer's codec adapter factory type as the compiled lambda class lists it.
package mediacodec;

public final class CodecAdapter {
    public interface Factory {
    }
}
