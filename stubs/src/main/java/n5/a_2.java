// Stand-in for ExoPlayer's BinarySearchSeeker (compiled name n5.a_2; not served here).
package n5;

public final class a_2 {
    private a_2() {
    }

    /** Converts a time to the seek target. */
    public interface d_2 {
        long a(long timeUs);
    }
}
