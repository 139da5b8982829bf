// Stand-in for a chat SDK photo step (not served here): the chosen photo becomes the profile
// avatar and the bar takes taps again.
package consumers;

import android.net.Uri;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;
import sdk.chat.ui.activities.EditProfileActivity;

public final class SwitchConsumer implements Consumer<Object> {
    public final int kind;
    public final EditProfileActivity activity;

    public SwitchConsumer(int kind, EditProfileActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object files) {
        activity.appbar.setEnabled(true);
        List<?> list = (List<?>) files;
        if (!list.isEmpty()) {
            activity.headerImageView.setImageURI(Uri.fromFile((File) list.get(0)));
        }
    }
}
