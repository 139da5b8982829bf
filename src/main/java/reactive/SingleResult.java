/*
 * Wraps any SingleSource as this Single type; each subscription goes straight to the source, so
 * nothing is cached between subscribers.
 */
package reactive;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** RxJava's Single under the name the chat code uses. */
public abstract class SingleResult<T> extends ih.q_2<T> {

    public static <T> SingleResult<T> of(final SingleSource<T> source) {
        return new SingleResult<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
