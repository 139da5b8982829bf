/*
 * Runs a side-effect consumer on each success of a Single before the subscriber sees the value.
 * Each subscription builds a new doOnSuccess stage over the same source, and a throwing consumer
 * turns that success into an error.
 */
package operator;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

/** RxJava's SingleDoOnSuccess under a chat name. */
public final class StoreConfig<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Consumer<? super T> onSuccess;

    public StoreConfig(SingleSource<T> source, Consumer<? super T> onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new SingleDoOnSuccess<>(source, onSuccess).subscribe(observer);
    }
}
