/*
 * Holds a nested Emitter that wraps an RxJava CompletableEmitter through its parent class; calling
 * complete ends the stream by signalling onComplete on that emitter, and the outer class has no
 * instances.
 */
package completion;

import io.reactivex.CompletableEmitter;

import emitter.ProgressTracker;

/** RxJava's CompletableCreate under a chat name. */
public final class MessageQuery {
    private MessageQuery() {
    }

    /** The emitter: complete. */
    public static class Emitter extends reactive.completable.CreateCompletable.Emitter implements ProgressTracker {
        public Emitter(CompletableEmitter emitter) {
            super(emitter);
        }

        public void complete() {
            emitter.onComplete();
        }
    }
}
