/*
 * Wraps any CompletableSource as this Completable type, passing each subscription to the source.
 */
package reactive;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * RxJava's Completable under the name the chat code uses: mergeAll merges, withHandlers adds the
 * completion and error handlers.
 */
public abstract class Completion extends ih.a_2 {

    public static Completion of(final CompletableSource source) {
        return new Completion() {
            @Override
            protected void subscribeActual(io.reactivex.CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    public static Completion mergeAll(List<? extends CompletableSource> sources) {
        // Subscribes to all sources at once. It completes after every one completes, fails on the
        // first error, and completes at once for an empty list.
        return of(Completable.merge(sources));
    }

    public static Completion fromAction(Action action) {
        return of(Completable.fromAction(action));
    }

    public final Completion withHandlers(Action onComplete, Consumer<? super Throwable> onError) {
        // Both handlers run before the subscriber receives the same event.
        return of(doOnComplete(onComplete).doOnError(onError));
    }
}
