/*
 * Wraps an array without copying it, so later writes to the array show through; add, and remove
 * through the iterator, throw UnsupportedOperationException.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** An array seen as a read-only collection (Kotlin's listOf of a vararg array). */
public final class ArrayAsCollection<T> extends AbstractCollection<T> {
    private final T[] values;

    public ArrayAsCollection(T[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        // Returns a fresh Object[] copy, so the caller cannot write into values.
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
