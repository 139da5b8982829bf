// Stand-in for a chat SDK database completion listener (not served here): the write's end or error
// goes to the emitter.
package chatcallbacks;

import reactive.completable.CreateCompletable;

public final class CompletionHandler implements cb.e_2.CompletionListener {
    public final CreateCompletable.Emitter emitter;
    public final int kind;

    public CompletionHandler(CreateCompletable.Emitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onComplete(firebasedb.RealtimeError error, cb.e_2 ref) {
        if (error == null) {
            emitter.onComplete();
        } else {
            emitter.onError(error.toException());
        }
    }
}
