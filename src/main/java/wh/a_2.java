package wh;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/** RxJava's SingleCreate under its compiled name. */
public final class a_2 {
    private a_2() {
    }

    /** SingleCreate's emitter: b succeeds with the value, a fails. */
    public static final class a_3 implements SingleEmitter<Object> {
        public final SingleEmitter<Object> emitter;

        public a_3(SingleEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        public void b(Object value) {
            emitter.onSuccess(value);
        }

        public void a(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onSuccess(Object value) {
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
