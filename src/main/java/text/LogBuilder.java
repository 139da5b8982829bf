/*
 * Returns a new StringBuilder holding text; a null text throws NullPointerException.
 */
package text;

/** A StringBuilder started with a text, under the name these files call it by. */
public final class LogBuilder {
    private LogBuilder() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
