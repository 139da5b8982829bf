/*
 * Returns a fresh StringBuilder that already holds start, ready for appends.
 */
package textutil;

/** A string builder started with a text, under the name the ride details handler calls. */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
