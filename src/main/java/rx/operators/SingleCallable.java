/*
 * Adapts a SingleOnSubscribe into a Single by giving each subscriber to Single.create.
 */
package rx.operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

/** RxJava's SingleCreate under a chat name: the source gets an emitter when subscribed. */
public final class SingleCallable<T> extends Single<T> {
    public final SingleOnSubscribe<T> source;

    public SingleCallable(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // The source runs anew for every subscriber, and anything it throws reaches that observer
        // as an error.
        Single.create(source).subscribe(observer);
    }
}
