/*
 * Text checks for emptiness and for blankness.
 */
package text;

import android.text.TextUtils;

import kotlin.text.StringsKt;

/**
 * The text checks these files call: isEmpty as Android's TextUtils, isBlank as Kotlin's.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text or text of only whitespace, so "  " is blank but not empty.
        return StringsKt.isBlank(text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(String text) {
        // True for null as well as for "".
        return TextUtils.isEmpty(text);
    }
}
