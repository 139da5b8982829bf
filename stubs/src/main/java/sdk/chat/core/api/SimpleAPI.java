// Stand-in for the Chat SDK's helper calls (sdk.chat.core.api.SimpleAPI, not served here).
package sdk.chat.core.api;

import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;

public class SimpleAPI {

    /** Sets the current chat user's name and picture. */
    public static void updateUser(String name, String avatarURL) {
        User user = ChatSDK.currentUser();
        if (user != null) {
            user.setName(name);
            user.setAvatarURL(avatarURL);
        }
    }
}
