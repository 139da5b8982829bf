package textutil;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under a compiled name. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
