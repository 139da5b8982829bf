/*
 * Adapts Single creation: each subscription wraps its emitter in a CreateSingle.Emitter and passes
 * it to the implementer's subscribe overload.
 */
package reactive;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import reactive.create.CreateSingle;

/** RxJava's SingleOnSubscribe under a chat name: subscribe hands the emitter on. */
public interface ProgressTracker extends SingleOnSubscribe<Object> {
    void subscribe(CreateSingle.Emitter emitter);

    @Override
    default void subscribe(SingleEmitter<Object> emitter) {
        subscribe(new CreateSingle.Emitter(emitter));
    }
}
