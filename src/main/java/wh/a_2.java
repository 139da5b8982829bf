/*
 * Holds an emitter adapter whose b and a succeed or fail a created Single.
 */
package wh;

import io.reactivex.SingleEmitter;

/** RxJava's SingleCreate under its compiled name. */
public final class a_2 {
    /**
     * No instances are made; only the nested emitter is used.
     */
    private a_2() {
    }

    /** SingleCreate's emitter: b succeeds with the value, a fails. */
    public static final class a_3 extends reactive.create.CreateSingle.Emitter {
        public a_3(SingleEmitter<Object> emitter) {
            super(emitter);
        }

        /**
         * The value goes to the emitter unchanged.
         */
        public void b(Object value) {
            emitter.onSuccess(value);
        }

        public void a(Throwable error) {
            emitter.onError(error);
        }
    }
}
