/*
 * Concatenates two strings; a null becomes "null", so format("a", null) gives "anull".
 */
package util;

/** The bindings' string concatenation (a + b), under the name the generated code calls. */
public final class LogBuilder {
    private LogBuilder() {
    }

    public static String format(String first, String second) {
        return first + second;
    }
}
