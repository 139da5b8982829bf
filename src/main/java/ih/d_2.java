/*
 * Adapts CompletableOnSubscribe: each subscription wraps the emitter in a new rh.d_2.a_2 and
 * passes it to g.
 */
package ih;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/** RxJava's CompletableOnSubscribe under its compiled name: subscribe hands the emitter to g. */
public interface d_2 extends CompletableOnSubscribe {
    void g(rh.d_2.a_2 emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        g(new rh.d_2.a_2(emitter));
    }
}
