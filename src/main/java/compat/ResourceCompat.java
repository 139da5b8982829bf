/*
 * Static wrappers that pass their arguments straight to ContextCompat and return its result
 * unchanged.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat under the compiled names: getColor, DrawableLoader.getDrawable. */
public final class ResourceCompat {
    /**
     * Private constructors keep both classes from being instantiated.
     */
    private ResourceCompat() {
    }

    /**
     * Resolves the color against the given context.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** ContextCompat.getDrawable. */
    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
