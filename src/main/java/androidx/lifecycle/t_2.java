/*
 * Implementers write only h, because the default onChanged passes each LiveData value to it, so h
 * runs on the main thread as observers do.
 */
package androidx.lifecycle;

/**
 * LiveData's Observer under the compiled name the merged listeners implement: LiveData calls
 * onChanged, which hands the value to their h.
 */
public interface t_2<T> extends Observer<T> {
    void h(T t);

    @Override
    default void onChanged(T t) {
        h(t);
    }
}
