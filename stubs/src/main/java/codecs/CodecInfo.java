// Stand-in for ExoPlayer's MediaCodecInfo under another name (not served here).
package codecs;

public class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
