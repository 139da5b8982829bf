// Stand-in for ExoPlayer's OutputBuffer (compiled name k5.g_2; not served here).
package k5;

public class g_2 {
    /** Takes back a released buffer. */
    public interface a_2 {
        void d(g_2 buffer);
    }
}
