/*
 * Trims whitespace from both ends through Kotlin; the result is a CharSequence, not a String.
 */
package text;

import kotlin.text.StringsKt;

/** Kotlin's trim (kotlin.text.StringsKt) under the name the profile listeners call it by. */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(String value) {
        return StringsKt.trim((CharSequence) value);
    }
}
