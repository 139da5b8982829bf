/*
 * Each subscription chains doOnNext over the source, so the consumer sees every value before the
 * subscriber; a throwing consumer ends the stream with that error.
 */
package reactive.single;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import reactive.Stream;

/** RxJava's doOnNext under a chat name: each progress value goes to the consumer on its way. */
public final class ProgressOperation<T> extends Stream<T> {
    public final Observable<T> source;
    public final Consumer<? super T> onNext;

    public ProgressOperation(Observable<T> source, Consumer<? super T> onNext) {
        this.source = source;
        this.onNext = onNext;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.doOnNext(onNext).subscribe(observer);
    }
}
