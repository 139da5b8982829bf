/*
 * Turns a SingleSource into a Completable that drops the value: success becomes completion, and an
 * error passes through.
 */
package subscription;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

/** RxJava's CompletableFromSingle (Single.ignoreElement) under a chat name. */
public final class AutoDisposer<T> extends Completable {
    public final SingleSource<T> source;

    public AutoDisposer(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // A new CompletableFromSingle is built for each subscriber, so every subscription
        // subscribes to source again.
        new CompletableFromSingle<>(source).subscribe(observer);
    }
}
