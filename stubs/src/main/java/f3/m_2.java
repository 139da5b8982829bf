package f3;

/** Stand-in for Glide's DownsampleStrategy, under the name the compiled callers use; b is CENTER_INSIDE. */
public final class m_2 {
    public static final m_2 b = new m_2();

    private m_2() {
    }
}
