// Stand-in for an ExoPlayer listener type (compiled name h5.a0_2; not served here).
package h5;

public final class a0_2 {
    private a0_2() {
    }

    /** A player listener; the merged class's method for it is not identified. */
    public interface e_2 {
    }
}
