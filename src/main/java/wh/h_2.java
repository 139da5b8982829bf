/*
 * Runs a Single, then the completable the mapper picks from its value, as one Completable.
 */
package wh;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/** RxJava's SingleFlatMapCompletable under its compiled name. */
public final class h_2<T> extends ih.a_2 {
    public final Single<T> source;
    public final Function<? super T, ? extends CompletableSource> mapper;

    public h_2(Single<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Rebuilt for each subscriber; a source error skips the mapper and goes straight to the
        // observer.
        source.flatMapCompletable(mapper).subscribe(observer);
    }
}
