package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime,
 * not served for this AndroidX set), under the member names the generated bindings call:
 * F is the root view, e1 maps the layout's views into slots, f1 asks for a rebind, b1 runs the
 * bindings, c1 tells whether some are pending and g1 sets the binding's variable.
 */
public abstract class ViewDataBinding {
    public final View F;

    protected ViewDataBinding(View root) {
        this.F = root;
    }

    /**
     * Slot 0 is the root; a view whose id the map names goes to that slot, and a view tagged
     * "binding_N" to slot N, as the data-binding compiler lays them out.
     */
    public static Object[] e1(View root, int count, SparseIntArray ids) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        mapViews(root, bindings, ids);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray ids) {
        // The runtime reads a view's binding_ tag first and looks its id up only when untagged;
        // here the id map wins.
        int index = ids == null ? -1 : ids.get(view.getId(), -1);
        Object tag = view.getTag();
        if (index < 0 && tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        }
        if (index > 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, ids);
            }
        }
    }

    /** Runs the pending bindings at once. */
    public void f1() {
        // The runtime posts a rebind request to the next frame; here it runs in the caller.
        b1();
    }

    public abstract void b1();

    public abstract boolean c1();

    public abstract boolean g1(Object variable);
}
