// Stand-in for a chat SDK push step (not served here): the push handler subscribes the current
// user's channel.
package app.common;

import io.reactivex.functions.Action;
import sdk.chat.core.push.AbstractPushHandler;
import sdk.chat.core.session.ChatSDK;

public final class SwitchedAction implements Action {
    public final int kind;
    public final AbstractPushHandler handler;

    public SwitchedAction(int kind, AbstractPushHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        String userID = ChatSDK.currentUserID();
        if (userID != null) {
            handler.subscribeToPushChannel(userID);
        }
    }
}
