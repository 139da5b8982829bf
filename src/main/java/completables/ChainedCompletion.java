/*
 * subscribeActual builds a new chain for each subscriber, so the action runs once per subscription
 * that completes.
 */
package completables;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Completable;
import io.reactivex.functions.Action;

import reactive.Completion;

/** RxJava's doOnComplete under a chat name: the action runs when the source completes. */
public final class ChainedCompletion<T> extends Completion {
    public final CompletableSource source;
    public final Action onComplete;

    public ChainedCompletion(CompletableSource source, Action onComplete) {
        this.source = source;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // doOnComplete runs the action before the observer's onComplete; if the action throws, the
        // observer gets onError instead.
        Completable.wrap(source).doOnComplete(onComplete).subscribe(observer);
    }
}
