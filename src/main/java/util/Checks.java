/*
 * Null checks that forward to Kotlin's Intrinsics.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the names the older compiled code calls. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameterNotNull(Object value, String name) {
        // Throws if value is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        // Throws if value is null, naming the expression that produced it.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
