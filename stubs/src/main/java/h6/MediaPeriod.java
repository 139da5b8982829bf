// Stand-in for ExoPlayer's ProgressiveMediaPeriod (not served here): what it knows of the stream
// once its seek map is in.
package h6;

public class MediaPeriod {
    public n5.SeekMap seekMap;
    public Object headers;
    public long durationUs;
    public boolean isLive;
    public long length = -1;
    public int dataType;
    public Object listener;
    public boolean prepared;

    public void maybeFinishPrepare() {
        prepared = seekMap != null;
    }
}
