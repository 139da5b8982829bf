/*
 * A nested Emitter passes an RxJava CompletableEmitter to completables.CompletionSource.Emitter
 * and adds nothing of its own; the outer class has no instances.
 */
package emitters;

import io.reactivex.CompletableEmitter;

/** RxJava's CompletableCreate under a chat name. */
public final class CompletionTask {
    private CompletionTask() {
    }

    /** The emitter: complete, error. */
    public static class Emitter extends completables.CompletionSource.Emitter {
        public Emitter(CompletableEmitter emitter) {
            super(emitter);
        }
    }
}
