/*
 * Holds an emitter adapter that turns calls to a and b into completion or failure of a created
 * Completable.
 */
package rh;

import io.reactivex.CompletableEmitter;

/** RxJava's CompletableCreate under its compiled name. */
public final class d_2 {
    /**
     * No instances are made; only the nested emitter is used.
     */
    private d_2() {
    }

    /** CompletableCreate's emitter: a completes, b fails. */
    public static final class a_2 extends reactive.completable.CreateCompletable.Emitter implements ih.b_2 {
        public a_2(CompletableEmitter emitter) {
            super(emitter);
        }

        /**
         * The emitter field is the one this constructor passed to the superclass.
         */
        public void a() {
            emitter.onComplete();
        }

        /**
         * The error goes to the emitter unchanged.
         */
        public void b(Throwable error) {
            emitter.onError(error);
        }
    }
}
