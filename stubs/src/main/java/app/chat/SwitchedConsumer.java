// Stand-in for a chat SDK error consumer (not served here): a thread wrapper's error goes to the
// chat's events hub.
package app.chat;

import io.reactivex.functions.Consumer;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.wrappers.ThreadWrapper;

public final class SwitchedConsumer implements Consumer<Throwable> {
    public final int kind;
    public final ThreadWrapper wrapper;

    public SwitchedConsumer(int kind, ThreadWrapper wrapper) {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public void accept(Throwable error) {
        ChatSDK.events().onError(error);
    }
}
