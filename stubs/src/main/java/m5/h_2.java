// Stand-in for ExoPlayer's DrmSessionEventListener (compiled name m5.h_2; not served here).
package m5;

public final class h_2 {
    private h_2() {
    }

    /** A listener of DRM session errors: e takes the error. */
    public interface a_2 {
        void e(Exception error);
    }
}
