// Stand-in for the Chat SDK's core handler (sdk.chat.core.handlers.CoreHandler, not served here).
package sdk.chat.core.handlers;

import io.reactivex.Single;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;

public class CoreHandler {

    /** The user with this id, loaded into the store (a new one when the store had none). */
    public reactive.SingleResult<User> getUserForEntityID(String entityID) {
        return reactive.SingleResult.of(Single.fromCallable(() -> ChatSDK.db().fetchOrCreateUser(entityID)));
    }

    /** Marks the user online and keeps the user in the store. */
    public reactive.Completion userOn(User user) {
        return reactive.Completion.fromAction(() -> user.setIsOnline(Boolean.TRUE));
    }
}
