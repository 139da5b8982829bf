// Stand-in for ExoPlayer's CeaDecoder (compiled name k6.d_2; not served here): b holds the free
// output buffers.
package k6;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<b_2> b = new ArrayDeque<>();

    /** An output buffer: v its time, x its subtitle. */
    public static class b_2 extends k5.g_2 {
        public long v;
        public Object x;
    }
}
