/*
 * Joins two strings; a null first part becomes the text "null".
 */
package texts;

/** Kotlin's string plus under the name the report parsers use. */
public final class Strings {
    public static String concat(String first, String second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
