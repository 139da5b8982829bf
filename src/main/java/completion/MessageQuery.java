package completion;

import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import emitter.ProgressTracker;

/** RxJava's CompletableCreate under a chat name. */
public final class MessageQuery {
    private MessageQuery() {
    }

    /** The emitter: complete. */
    public static class Emitter implements ProgressTracker {
        public final CompletableEmitter emitter;

        public Emitter(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        public void complete() {
            emitter.onComplete();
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
            return emitter.tryOnError(error);
        }
    }
}
