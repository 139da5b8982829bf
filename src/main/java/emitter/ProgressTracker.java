package emitter;

import io.reactivex.CompletableEmitter;

/** RxJava's CompletableEmitter under a chat name. */
public interface ProgressTracker extends CompletableEmitter {
}
