// Stand-in for a chat SDK value listener (not served here): the user's online value is set on the
// user and the emitter completed.
package dispatchers;

import reactive.completable.CreateCompletable;
import sdk.chat.firebase.adapter.wrappers.UserWrapper;
import sdk.guru.realtime.RealtimeEventListener;

public final class PairTaskDispatcher implements RealtimeEventListener.Value {
    public final int kind;
    public final UserWrapper wrapper;
    public final CreateCompletable.Emitter emitter;

    public PairTaskDispatcher(int kind, UserWrapper wrapper, CreateCompletable.Emitter emitter) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.emitter = emitter;
    }

    @Override
    public void trigger(cb.b_2 data, boolean hasValue) {
        Boolean online = hasValue ? data.f(Boolean.class) : null;
        wrapper.model.setIsOnline(online != null && online);
        emitter.onComplete();
    }
}
