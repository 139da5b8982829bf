/*
 * Runs a list of completable sources for each subscriber by handing them to RxJava's
 * Completable.concat.
 */
package rh;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/** RxJava's CompletableConcatIterable under its compiled name: the sources run one after another. */
public final class c_2 extends ih.a_2 {
    public final List<? extends CompletableSource> sources;

    public c_2(List<? extends CompletableSource> sources) {
        this.sources = sources;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Each source starts only after the one before it completes. The first error ends the
        // chain, and an empty list completes at once.
        Completable.concat(sources).subscribe(observer);
    }
}
