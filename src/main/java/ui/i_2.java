/*
 * Static forwards to Kotlin's Intrinsics checks.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the short names these
 * files call: a areEqual, c checkNotNull, e checkNotNullExpressionValue, f checkNotNullParameter,
 * m throwUninitializedPropertyAccessException.
 */
public final class i_2 {
    private i_2() {
    }

    /**
     * Handles null: two nulls are equal, and null against a value is not.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        // Throws when value is null.
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        // Throws when value is null, naming the expression in the message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void m(String propertyName) {
        // Never returns normally; it throws to report a lateinit property read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
