/*
 * Adapts CompletableOnSubscribe: each subscription wraps the emitter in a new
 * MessageQuery.QueryCallback and hands it to sendWebUpdate, so the implementer signals the
 * subscriber through that callback.
 */
package listeners;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import query.MessageQuery;

/** RxJava's CompletableOnSubscribe under a chat name: subscribe hands the emitter to sendWebUpdate. */
public interface ProgressListener extends CompletableOnSubscribe {
    void sendWebUpdate(MessageQuery.QueryCallback callback);

    @Override
    default void subscribe(CompletableEmitter emitter) {
        sendWebUpdate(new MessageQuery.QueryCallback(emitter));
    }
}
