/*
 * Taps an Observable without changing it: each subscription chains doOnNext and then doOnComplete
 * over the source.
 */
package operators;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import reactive.Stream;

/** RxJava's ObservableDoOnEach under a chat name: each value goes to onNext, the end to onComplete. */
public final class ObservedStream<T> extends Stream<T> {
    public final Observable<T> source;
    public final Consumer<? super T> onNext;
    public final Action onComplete;

    public ObservedStream(Observable<T> source, Consumer<? super T> onNext, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Both taps run before the subscriber's own callback; if onNext throws, the stream ends
        // with that error and onComplete never runs.
        source.doOnNext(onNext).doOnComplete(onComplete).subscribe(observer);
    }
}
