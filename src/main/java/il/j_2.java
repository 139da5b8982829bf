/*
 * f1 is true for an empty string or one made only of whitespace.
 */
package il;

import kotlin.text.StringsKt;

/**
 * Kotlin's text check under the name these files call: f1 is isBlank.
 */
public final class j_2 {
    private j_2() {
    }

    public static boolean f1(String text) {
        return StringsKt.isBlank(text);
    }
}
