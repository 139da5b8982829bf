// Stand-in for ExoPlayer's MediaCodecInfo (compiled name y5.k_2; not served here): c says whether
// the codec takes the format.
package y5;

public class k_2 {
    public final String mimeType;

    public k_2(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean c(h5.d0_2 format) throws o_2.b_2 {
        if (format.sampleMimeType == null) {
            throw new o_2.b_2("no MIME type");
        }
        // Compares the MIME type only; ExoPlayer also checks codec profile and level.
        return format.sampleMimeType.equals(mimeType);
    }
}
