// Stand-in for the ExoPlayer DRM entry whose session reference a compiled lambda releases.
package playback;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class PlaybackQueue {
    public static class Entry {
        public final DrmSessionManager.DrmSessionReference target;

        public Entry(DrmSessionManager.DrmSessionReference target) {
            this.target = target;
        }
    }
}
