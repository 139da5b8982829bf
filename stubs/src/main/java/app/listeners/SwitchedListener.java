// Stand-in for a chat SDK sign-in listener (not served here): the sign-in's result or error goes
// to the emitter.
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SwitchedListener implements OnCompleteListener<Object> {
    public final int kind;
    public final wh.a_2.a_3 emitter;

    public SwitchedListener(int kind, wh.a_2.a_3 emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            emitter.b(task.getResult());
        } else {
            emitter.a(task.getException());
        }
    }
}
