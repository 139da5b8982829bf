package reactive;

import io.reactivex.CompletableEmitter;

/** RxJava's CompletableEmitter under a chat name. */
public interface CompletionEmitter extends CompletableEmitter {
}
