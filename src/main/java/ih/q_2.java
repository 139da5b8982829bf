/*
 * Extends RxJava's Single so that results keep this type: of wraps any SingleSource, and f
 * subscribes with success and error consumers and returns the Disposable.
 */
package ih;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** RxJava's Single under its compiled name: f subscribes with the success and error consumers. */
public abstract class q_2<T> extends Single<T> {

    /** A Single of this type that runs the given source. */
    public static <T> q_2<T> of(final SingleSource<T> source) {
        return new q_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                // The observer subscribes to the source directly, so a cold source runs once for
                // each subscription.
                source.subscribe(observer);
            }
        };
    }

    public final Disposable f(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }
}
