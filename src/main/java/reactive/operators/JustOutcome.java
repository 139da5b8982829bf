/*
 * A Maybe that succeeds at once with a fixed value.
 */
package reactive.operators;

import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

import reactive.UploadOutcome;

/** RxJava's MaybeJust under a chat name: succeeds with the value. */
public final class JustOutcome<T> extends UploadOutcome<T> {
    public final T value;

    public JustOutcome(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // The Maybe protocol requires onSubscribe before onSuccess; because the disposable is
        // empty, disposing cannot stop the value.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(value);
    }
}
