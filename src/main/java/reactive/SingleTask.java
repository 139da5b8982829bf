/*
 * Adapts Single creation: each subscription wraps its emitter in a new SingleSource.Emitter and
 * calls runOnUI with it.
 */
package reactive;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import singles.SingleSource;

/** RxJava's SingleOnSubscribe under a chat name: subscribe hands the emitter to runOnUI. */
public interface SingleTask extends SingleOnSubscribe<Object> {
    void runOnUI(SingleSource.Emitter emitter);

    @Override
    default void subscribe(SingleEmitter<Object> emitter) {
        runOnUI(new SingleSource.Emitter(emitter));
    }
}
