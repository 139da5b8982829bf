/*
 * Routes Completable creation through a chain of default methods, so an implementer overrides
 * whichever one it has and the rest pass the emitter along.
 */
package reactive;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import completables.CompletionSource;
import reactive.completable.CreateCompletable;

/**
 * RxJava's CompletableOnSubscribe under a chat name. Its implementers name the method
 * subscribe(CreateCompletable.Emitter) or onSubscribe(CompletionSource.Emitter): subscribe hands
 * the emitter on to the one the implementer has.
 */
public interface ProgressListener extends CompletableOnSubscribe {

    @Override
    default void subscribe(CompletableEmitter emitter) {
        subscribe(new CreateCompletable.Emitter(emitter));
    }

    default void subscribe(CreateCompletable.Emitter emitter) {
        onSubscribe(new CompletionSource.Emitter(emitter));
    }

    default void onSubscribe(CompletionSource.Emitter emitter) {
        // Reached when neither variant is overridden; Completable.create delivers this exception
        // to the subscriber as an error.
        throw new UnsupportedOperationException(getClass().getName() + " has no subscribe");
    }
}
