/*
 * A mutable box; the no-argument constructor leaves v null.
 */
package ui;

/** A holder of one value that a click listener reads when clicked. */
public class u_2<T> {
    public T v;

    public u_2() {
    }

    public u_2(T v) {
        this.v = v;
    }
}
