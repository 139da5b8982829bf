// Stand-in for a chat SDK write listener (compiled name jo.d_2; not served here): the write's
// error goes to the emitter.
package jo;

import com.google.android.gms.tasks.OnFailureListener;

public final class d_2 implements OnFailureListener {
    public final cb.e_2 ref;
    public final rh.d_2.a_2 emitter;

    public d_2(cb.e_2 ref, rh.d_2.a_2 emitter) {
        this.ref = ref;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception error) {
        emitter.b(error);
    }
}
