/*
 * Passes each subscriber straight to the source, so callers holding this type cannot reach or fuse
 * with the operators beneath it.
 */
package reactive.single;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import reactive.Stream;

/** Hides the upload's operator chain behind a plain Observable (RxJava's hide). */
public final class ProgressWrapper<T> extends Stream<T> {
    public final ObservableSource<T> source;

    public ProgressWrapper(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
