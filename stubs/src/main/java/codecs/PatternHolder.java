// Stand-in for ExoPlayer's MediaCodecInfo as MediaCodecUtil's score lambdas read it: the codec name.
package codecs;

public class PatternHolder {
    public final String name;

    public PatternHolder(String name) {
        this.name = name;
    }
}
