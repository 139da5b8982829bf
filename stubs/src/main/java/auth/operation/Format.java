// Stand-in for ExoPlayer's Format under another name (not served here).
package auth.operation;

public class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
