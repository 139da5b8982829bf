// Stand-in for ExoPlayer's codec thread label (AsynchronousMediaCodecAdapter's, private in the
// served library): the prefix and the track type.
package codecs;

public final class NameFormat {
    public static String append(int trackType, String prefix) {
        StringBuilder label = new StringBuilder(prefix);
        if (trackType == 1) {
            label.append("Audio");
        } else if (trackType == 2) {
            label.append("Video");
        } else {
            label.append("Unknown(").append(trackType).append(")");
        }
        return label.toString();
    }
}
