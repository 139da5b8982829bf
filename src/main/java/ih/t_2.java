/*
 * Adapts SingleOnSubscribe: each subscription wraps the emitter in a new wh.a_2.a_3 and passes it
 * to b, which may throw.
 */
package ih;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** RxJava's SingleOnSubscribe under its compiled name: subscribe hands the emitter to b. */
public interface t_2 extends SingleOnSubscribe<Object> {
    void b(wh.a_2.a_3 emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<Object> emitter) throws Exception {
        b(new wh.a_2.a_3(emitter));
    }
}
