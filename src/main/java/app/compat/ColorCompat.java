/*
 * Resolves a colour resource to an ARGB int through ContextCompat, which uses the context's theme
 * on API 23 and up.
 */
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor, under the name the booking rows call. */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
