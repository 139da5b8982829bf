/*
 * Static passthrough to ContextCompat.getDrawable, nested in DrawableApi, so callers write
 * ContextHelper.DrawableApi.getDrawable.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat's drawable lookup under the name the ride details handler calls. */
public final class ContextHelper {
    /**
     * Private constructors keep both classes from being instantiated.
     */
    private ContextHelper() {
    }

    public static final class DrawableApi {
        private DrawableApi() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
