// Stand-in for ExoPlayer's progressive media source (not served here).
package h6;

public interface MediaSource {
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
}
