/*
 * Forwards null and equality checks to Kotlin's Intrinsics, so Java callers get the same checks
 * and messages that Kotlin emits. The protected constructor allows subclasses that expose these
 * statics under other names.
 */
package internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name these files use;
 * ui.Checks, runtime.Checks and app.util.Checks are the same checks under their packages.
 */
public class Checks {
    protected Checks() {
    }

    /**
     * True when both values are null or when first.equals(second) holds; unlike calling equals
     * directly, a null first value does not throw.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Always throws kotlin.UninitializedPropertyAccessException, naming the lateinit property that
     * was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
