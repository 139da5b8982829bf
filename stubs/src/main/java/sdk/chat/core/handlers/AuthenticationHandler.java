// Stand-in for the Chat SDK's sign-in (sdk.chat.core.handlers.AuthenticationHandler, not served
// here): the chat session follows the Firebase Auth user.
package sdk.chat.core.handlers;

import io.reactivex.Completable;
import sdk.chat.core.session.ChatSDK;

public class AuthenticationHandler {

    /** Signs in to chat as the Firebase user already signed in; fails when there is none. */
    public Completable authenticate() {
        return Completable.fromAction(() -> {
            if (ChatSDK.currentUser() == null) {
                throw new IllegalStateException("No user is signed in");
            }
        });
    }
}
