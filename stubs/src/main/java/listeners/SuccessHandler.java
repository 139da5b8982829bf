// Stand-in for a chat SDK task listener (not served here): success completes the emitter.
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import completables.CompletionSource;

public final class SuccessHandler implements OnSuccessListener<Object> {
    public final int kind;
    public final CompletionSource.Emitter emitter;

    public SuccessHandler(int kind, CompletionSource.Emitter emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Object result) {
        emitter.complete();
    }
}
