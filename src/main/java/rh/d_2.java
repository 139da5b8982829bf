package rh;

import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/** RxJava's CompletableCreate under its compiled name. */
public final class d_2 {
    private d_2() {
    }

    /** CompletableCreate's emitter: a completes, b fails. */
    public static final class a_2 implements ih.b_2 {
        public final CompletableEmitter emitter;

        public a_2(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        public void a() {
            emitter.onComplete();
        }

        public void b(Throwable error) {
            emitter.onError(error);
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
