// Stand-in for a chat SDK task listener (not served here): failure fails the emitter.
package emitterlisteners;

import com.google.android.gms.tasks.OnFailureListener;

import reactive.completable.CreateCompletable;

public final class FailureDispatcher implements OnFailureListener {
    public final int kind;
    public final CreateCompletable.Emitter emitter;

    public FailureDispatcher(int kind, CreateCompletable.Emitter emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception error) {
        emitter.onError(error);
    }
}
