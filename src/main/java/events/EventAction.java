package events;

/** ExoPlayer's Consumer under the name the DRM session lambdas use. */
public interface EventAction extends com.google.android.exoplayer2.util.Consumer<Object> {
}
