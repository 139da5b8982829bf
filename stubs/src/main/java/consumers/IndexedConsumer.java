// Stand-in for a chat SDK photo step (not served here): the chosen photo becomes the thread's
// picture and the picture takes taps again.
package consumers;

import android.net.Uri;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;
import sdk.chat.ui.activities.EditThreadActivity;

public final class IndexedConsumer implements Consumer<Object> {
    public final int kind;
    public final EditThreadActivity activity;

    public IndexedConsumer(int kind, EditThreadActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object files) {
        activity.threadImageView.setEnabled(true);
        List<?> list = (List<?>) files;
        if (!list.isEmpty()) {
            Uri uri = Uri.fromFile((File) list.get(0));
            activity.threadImageView.setImageURI(uri);
            if (activity.thread != null) {
                activity.thread.setImageUrl(uri.toString());
            }
        }
    }
}
