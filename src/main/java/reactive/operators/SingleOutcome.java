/*
 * Forwards each subscriber directly to the wrapped source and adds no operators, so the subscriber
 * sees exactly the source's progress events and end.
 */
package reactive.operators;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import reactive.Stream;

/** An upload in the list a send rig hands on, as RxJava's Observable of its progress. */
public final class SingleOutcome<T> extends Stream<T> {
    public final ObservableSource<T> source;

    public SingleOutcome(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
