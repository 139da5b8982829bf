// Stand-in for Firebase's Deferred (compiled name dc.a_2; not served here).
package dc;

public final class a_2 {
    private a_2() {
    }

    /** Handles the provider once it is there. */
    public interface a_3 {
        void a(b_2 provider);
    }
}
