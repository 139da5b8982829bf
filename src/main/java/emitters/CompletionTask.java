package emitters;

import io.reactivex.CompletableEmitter;

/** RxJava's CompletableCreate under a chat name. */
public final class CompletionTask {
    private CompletionTask() {
    }

    /** The emitter: complete, error. */
    public static class Emitter {
        public final CompletableEmitter emitter;

        public Emitter(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        public void complete() {
            emitter.onComplete();
        }

        public void error(Throwable error) {
            emitter.onError(error);
        }
    }
}
