// Stand-in for the chat SDK's profile pictures module handler (not served here; the module is not
// added, so ChatSDK.profilePictures() has none).
package sdk.chat.core.handlers;

import android.app.Activity;

public interface ProfilePicturesHandler {
    void startProfilePicturesActivity(Activity activity, String userEntityID);
}
