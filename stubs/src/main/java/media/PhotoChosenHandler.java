// Stand-in for a chat SDK photo step (not served here): the chosen photo becomes the user's avatar
// and the avatar takes taps again.
package media;

import android.net.Uri;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;
import sdk.chat.ui.activities.EditProfileActivity;

public final class PhotoChosenHandler implements Consumer<Object> {
    public final int kind;
    public final EditProfileActivity activity;

    public PhotoChosenHandler(int kind, EditProfileActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object files) {
        activity.avatarImageView.setEnabled(true);
        List<?> list = (List<?>) files;
        if (!list.isEmpty()) {
            Uri uri = Uri.fromFile((File) list.get(0));
            activity.avatarImageView.setImageURI(uri);
            if (activity.currentUser != null) {
                activity.currentUser.setAvatarURL(uri.toString());
            }
        }
    }
}
