// Stand-in for a chat SDK task listener (not served here): success completes the emitter.
package emitterlisteners;

import com.google.android.gms.tasks.OnSuccessListener;

import reactive.completable.CreateCompletable;

public final class SuccessDispatcher implements OnSuccessListener<Object> {
    public final int kind;
    public final CreateCompletable.Emitter emitter;

    public SuccessDispatcher(int kind, CreateCompletable.Emitter emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Object result) {
        emitter.onComplete();
    }
}
