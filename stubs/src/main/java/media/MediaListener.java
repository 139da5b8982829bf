// Stand-in for ExoPlayer's player listener (not served here).
package media;

public interface MediaListener {
}
