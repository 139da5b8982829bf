// Stand-in for a chat SDK write listener (compiled name jo.c_2; not served here): the write's end
// completes the emitter.
package jo;

import com.google.android.gms.tasks.OnSuccessListener;

public final class c_2 implements OnSuccessListener<Object> {
    public final rh.d_2.a_2 emitter;

    public c_2(rh.d_2.a_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Object result) {
        emitter.a();
    }
}
