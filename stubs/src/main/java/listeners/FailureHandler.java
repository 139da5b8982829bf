// Stand-in for a chat SDK task listener (not served here): failure fails the emitter.
package listeners;

import com.google.android.gms.tasks.OnFailureListener;

import completables.CompletionSource;

public final class FailureHandler implements OnFailureListener {
    public final int kind;
    public final CompletionSource.Emitter emitter;

    public FailureHandler(int kind, CompletionSource.Emitter emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception error) {
        emitter.error(error);
    }
}
