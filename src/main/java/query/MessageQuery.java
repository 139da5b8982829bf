/*
 * Wraps a CompletableEmitter in QueryCallback so callers signal completion or failure through two
 * plain methods. Each call goes straight to the emitter, which honours only the first terminal
 * signal.
 */
package query;

import io.reactivex.CompletableEmitter;

/** RxJava's CompletableCreate under a chat name. */
public final class MessageQuery {
    private MessageQuery() {
    }

    /** The emitter: onComplete, onError. */
    public static class QueryCallback {
        public final CompletableEmitter emitter;

        public QueryCallback(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        public void onComplete() {
            emitter.onComplete();
        }

        public void onError(Throwable error) {
            emitter.onError(error);
        }
    }
}
