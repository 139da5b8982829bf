// Stand-in for ExoPlayer's VideoSize (not served here).
package x6;

public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
