/*
 * Forwards view lookups and casts to ButterKnife.
 */
package viewbinding;

import android.view.View;

import butterknife.internal.Utils;

/** ButterKnife's view lookups under the name the bindings call. */
public final class ViewBindingUtils {
    public static View findRequiredView(View source, int id, String who) {
        // Throws IllegalStateException naming who when no view has that id.
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        // Throws IllegalStateException naming who when the view is not a cls.
        return Utils.castView(view, id, who, cls);
    }
}
