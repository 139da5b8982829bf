/*
 * Turns a Single's value into a Completable by mapping the value and subscribing to the result.
 */
package operators;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import reactive.Completion;

/** RxJava's SingleFlatMapCompletable under a chat name. */
public final class TransformedSingle<T> extends Completion {
    public final Single<T> source;
    public final Function<? super T, ?> mapper;

    public TransformedSingle(Single<T> source, Function<? super T, ?> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The mapper's result is cast here; a result that is not a CompletableSource ends the
        // Completable with a ClassCastException error.
        source.flatMapCompletable(value -> (CompletableSource) mapper.apply(value)).subscribe(observer);
    }
}
