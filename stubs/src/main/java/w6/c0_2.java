// Stand-in for ExoPlayer's Util (compiled name w6.c0_2; not served here): h keeps a value within
// bounds.
package w6;

public final class c0_2 {
    private c0_2() {
    }

    public static long h(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
