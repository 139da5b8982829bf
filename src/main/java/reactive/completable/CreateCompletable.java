/*
 * Holds an emitter wrapper that implements the chat CompletionEmitter by forwarding every call to
 * the RxJava emitter it was built with.
 */
package reactive.completable;

import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import reactive.CompletionEmitter;

/** RxJava's CompletableCreate under a chat name. */
public final class CreateCompletable {
    private CreateCompletable() {
    }

    /** The emitter: onComplete, onError. */
    public static class Emitter implements CompletionEmitter {
        public final CompletableEmitter emitter;

        public Emitter(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void setDisposable(Disposable d) {
            // A resource attached here is disposed when the subscriber disposes or the Completable
            // ends.
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public boolean tryOnError(Throwable error) {
            // Returns false when the Completable has already ended or been disposed, instead of
            // routing the error to the global handler.
            return emitter.tryOnError(error);
        }
    }
}
