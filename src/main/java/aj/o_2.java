/*
 * Wraps new StringBuilder(text) in one static call, and the class has no public constructor.
 */
package aj;

/** The compiled helper that starts a StringBuilder with a text. */
public final class o_2 {
    private o_2() {
    }

    public static StringBuilder h(String text) {
        return new StringBuilder(text);
    }
}
