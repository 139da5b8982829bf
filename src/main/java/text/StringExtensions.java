/*
 * Forwards trim and contains to Kotlin's string functions.
 */
package text;

import kotlin.text.StringsKt;

/** Kotlin's string helpers (kotlin.text.StringsKt) under the name these files call them by. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(String value) {
        // Drops leading and trailing whitespace, so " ab " gives "ab".
        return StringsKt.trim((CharSequence) value);
    }

    public static boolean contains(String value, String other) {
        // Case-sensitive: contains("Abc", "a") is false.
        return StringsKt.contains((CharSequence) value, (CharSequence) other, false);
    }
}
