/*
 * Base for the chat Observable types; of wraps any ObservableSource and passes each subscriber
 * straight to it, with no caching or sharing.
 */
package reactive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** RxJava's Observable under a chat name. */
public abstract class Stream<T> extends Observable<T> {

    public static <T> Stream<T> of(final ObservableSource<T> source) {
        return new Stream<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
