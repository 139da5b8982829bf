/*
 * Joins text and value with Java string concatenation, so a null on either side appears as the
 * word null, e.g. "id " and null give "id null".
 */
package androidx.appcompat.widget;

/** The app's string concatenation (text + value), under the name DataBinderMapperImpl calls. */
public final class y0_2 {
    private y0_2() {
    }

    public static String f(String text, Object value) {
        return text + value;
    }
}
