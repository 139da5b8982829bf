/*
 * Wraps an RxJava CompletableEmitter so callers signal completion or failure through complete and
 * error.
 */
package completables;

import io.reactivex.CompletableEmitter;

/** RxJava's CompletableCreate under a chat name. */
public final class CompletionSource {
    private CompletionSource() {
    }

    /** The emitter: complete, error. */
    public static class Emitter {
        public final CompletableEmitter emitter;

        public Emitter(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        /**
         * Only the first terminal call counts; the emitter ignores later ones, and sends a later
         * error to the RxJavaPlugins handler.
         */
        public void complete() {
            emitter.onComplete();
        }

        public void error(Throwable error) {
            emitter.onError(error);
        }
    }
}
