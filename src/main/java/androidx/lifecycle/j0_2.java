/*
 * Exposes ViewModelProvider's NewInstanceFactory, which builds models through their no-argument
 * constructor, as the nested c_2.
 */
package androidx.lifecycle;

/** ViewModelProvider under its compiled name: c_2 is its NewInstanceFactory. */
public final class j0_2 {
    private j0_2() {
    }

    public static class c_2 extends ViewModelProvider.NewInstanceFactory {
    }
}
