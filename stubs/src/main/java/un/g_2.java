// Stand-in for a chat SDK database completion listener (compiled name un.g_2; not served here):
// the write's end or error goes to the emitter.
package un;

public final class g_2 implements cb.e_2.CompletionListener {
    public final rh.d_2.a_2 emitter;
    public final int kind;

    public g_2(rh.d_2.a_2 emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onComplete(firebasedb.RealtimeError error, cb.e_2 ref) {
        if (error == null) {
            emitter.a();
        } else {
            emitter.b(error.toException());
        }
    }
}
