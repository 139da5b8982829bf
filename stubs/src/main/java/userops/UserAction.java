// Stand-in for the chat SDK's user step (a compiled lambda class of the chat core, not served
// here): kind 0 tells the event stream the user's presence changed.
package userops;

import io.reactivex.functions.Action;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.session.ChatSDK;

public class UserAction implements Action {
    public final User user;
    public final int kind;

    public UserAction(User user, int kind) {
        this.user = user;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChatSDK.events().source().accept(NetworkEvent.userPresenceUpdated(user));
    }
}
