/*
 * Wraps a SingleEmitter so callers can succeed or fail a created Single through success and error.
 */
package singles;

import io.reactivex.SingleEmitter;

/** RxJava's SingleCreate under a chat name. */
public final class SingleSource {
    private SingleSource() {
    }

    /** The emitter: success. */
    public static class Emitter {
        public final SingleEmitter<Object> emitter;

        public Emitter(SingleEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        public void success(Object value) {
            // By SingleEmitter's contract, only the first success or error reaches the observer.
            emitter.onSuccess(value);
        }

        public void error(Throwable error) {
            emitter.onError(error);
        }
    }
}
