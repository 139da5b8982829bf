/*
 * A Completable that finishes at once; v is one instance shared by every caller.
 */
package rh;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

/** RxJava's CompletableEmpty under its compiled name: v completes at once. */
public final class g_2 extends ih.a_2 {
    public static final g_2 v = new g_2();

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Calls onSubscribe with an already disposed handle, then onComplete, with no work
        // between.
        EmptyDisposable.complete(observer);
    }
}
