// Stand-in for a chat SDK photo step (not served here): the chosen photo becomes the new user's
// avatar.
package handlers;

import android.net.Uri;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;
import sdk.chat.ui.activities.PostRegistrationActivity;

public final class SwitchedHandler implements Consumer<Object> {
    public final int kind;
    public final PostRegistrationActivity activity;

    public SwitchedHandler(int kind, PostRegistrationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object files) {
        List<?> list = (List<?>) files;
        if (!list.isEmpty()) {
            activity.avatarImageView.setImageURI(Uri.fromFile((File) list.get(0)));
        }
    }
}
