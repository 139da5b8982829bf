/*
 * Adapts the Completable creation callback: every subscription wraps its emitter in a new
 * CompletionTask.Emitter and runs fetchRemoteConfig with it.
 */
package reactive;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import emitters.CompletionTask;

/** RxJava's CompletableOnSubscribe under a chat name: subscribe hands the emitter to fetchRemoteConfig. */
public interface CompletionSource extends CompletableOnSubscribe {
    void fetchRemoteConfig(CompletionTask.Emitter emitter);

    @Override
    default void subscribe(CompletableEmitter emitter) {
        fetchRemoteConfig(new CompletionTask.Emitter(emitter));
    }
}
