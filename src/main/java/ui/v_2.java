/*
 * Turns a Java Class into its Kotlin KClass through Kotlin's reflection helper.
 */
package ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class-reference helper under the name the files call. */
public final class v_2 {
    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
