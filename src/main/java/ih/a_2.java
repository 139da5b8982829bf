/*
 * Extends RxJava's Completable so that chains keep this type: of wraps any CompletableSource, f
 * attaches completion and error side effects, and j and i subscribe.
 */
package ih;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * RxJava's Completable under its compiled name: f adds the completion and error handlers, j
 * subscribes, i subscribes with both handlers.
 */
public abstract class a_2 extends Completable {

    /** A Completable of this type that runs the given source. */
    public static a_2 of(final CompletableSource source) {
        // subscribeActual hands the observer straight to the source, so every subscription starts
        // the source again.
        return new a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    public final a_2 f(Action onComplete, Consumer<? super Throwable> onError) {
        // doOnComplete and doOnError return plain Completables, so of wraps the chain again. The
        // handlers run as side effects, and the signal still reaches subscribers.
        return of(doOnComplete(onComplete).doOnError(onError));
    }

    /**
     * Ignores both outcomes; in RxJava, an error with no handler goes to the global RxJavaPlugins
     * error handler.
     */
    public final Disposable j() {
        return subscribe();
    }

    public final Disposable i(Action onComplete, Consumer<? super Throwable> onError) {
        return subscribe(onComplete, onError);
    }
}
