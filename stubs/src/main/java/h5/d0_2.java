// Stand-in for ExoPlayer's Format (compiled name h5.d0_2; ExoPlayer is not served here): a media
// format's MIME type and codecs.
package h5;

public class d0_2 {
    public final String sampleMimeType;
    public final String codecs;

    public d0_2(String sampleMimeType, String codecs) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
    }
}
