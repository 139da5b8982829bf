// Stand-in for a chat SDK write listener (compiled name jo.e_2; not served here): a cancelled write
// fails the emitter.
package jo;

import com.google.android.gms.tasks.OnCanceledListener;

public final class e_2 implements OnCanceledListener {
    public final cb.e_2 ref;
    public final rh.d_2.a_2 emitter;

    public e_2(cb.e_2 ref, rh.d_2.a_2 emitter) {
        this.ref = ref;
        this.emitter = emitter;
    }

    @Override
    public void onCanceled() {
        emitter.b(new java.util.concurrent.CancellationException("Write to " + ref.b + " was cancelled"));
    }
}
