/*
 * A Maybe that completes at once without a value. Subscribers get an empty disposable and then
 * onComplete, and the single INSTANCE is shared because it holds no state.
 */
package reactive.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

import reactive.UploadOutcome;

/** RxJava's MaybeEmpty under a chat name: completes without a value. */
public final class EmptyOutcome extends UploadOutcome<Object> {
    public static final EmptyOutcome INSTANCE = new EmptyOutcome();

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
