/*
 * Holds an emitter wrapper that forwards every call unchanged to the RxJava SingleEmitter it was
 * built with.
 */
package reactive.create;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/** RxJava's SingleCreate under a chat name. */
public final class CreateSingle {
    private CreateSingle() {
    }

    /** The emitter: onSuccess, onError. */
    public static class Emitter implements SingleEmitter<Object> {
        public final SingleEmitter<Object> emitter;

        public Emitter(SingleEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onSuccess(Object value) {
            // Only the first terminal signal reaches the subscriber; a later onSuccess is dropped,
            // and a later onError goes to RxJava's global handler.
            emitter.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            // The cancellable runs when the subscriber disposes or the Single ends.
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public boolean tryOnError(Throwable error) {
            return emitter.tryOnError(error);
        }
    }
}
