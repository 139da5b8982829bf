// Stand-in for a Room helper type (compiled name lg.b_2; not served here).
package lg;

public final class b_2 {
    private b_2() {
    }

    /** A step run in a database transaction: c runs it. */
    public interface d_2 {
        Object c();
    }
}
