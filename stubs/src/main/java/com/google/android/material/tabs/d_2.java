// Stand-in for a Material tabs callback type (compiled name d_2; the served Material has no class
// of this name).
package com.google.android.material.tabs;

public final class d_2 {
    private d_2() {
    }

    /** The merged class's method for it is not identified. */
    public interface b_2 {
    }
}
