/*
 * Wraps an Action as a Completable that runs it once for each subscriber through
 * Completable.fromAction.
 */
package rh;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

/** RxJava's CompletableFromAction under its compiled name. */
public final class e_2 extends ih.a_2 {
    public final Action action;

    public e_2(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // An exception the action throws reaches the observer as onError instead of escaping.
        Completable.fromAction(action).subscribe(observer);
    }
}
