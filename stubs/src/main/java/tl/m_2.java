// Stand-in for a library callback type (compiled name tl.m_2; not served here).
package tl;

public final class m_2 {
    private m_2() {
    }

    /** The merged class's method for it is not identified. */
    public interface b_2 {
    }
}
