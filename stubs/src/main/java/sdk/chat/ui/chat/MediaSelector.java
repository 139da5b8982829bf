// Stand-in for the Chat SDK's media picker (sdk.chat.ui.chat.MediaSelector, not served here): the
// system picker is started and the chosen files come back through the emitter.
package sdk.chat.ui.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Collections;

import io.reactivex.Single;
import sdk.chat.ui.chat.options.MediaType;

public class MediaSelector {
    public enum CropType {
        None,
        Rectangle,
        Square,
        Circle
    }

    public static final int CHOOSE_PHOTO = 100;
    public static final int TAKE_VIDEO = 102;

    /** Where the chosen files go. */
    public wh.a_2.a_3 emitter;

    /** Starts the picker; false when no screen takes the intent. */
    public boolean startActivityForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public void notifyError(Exception error) {
        if (emitter != null) {
            emitter.a(error);
        }
    }

    /** Hands the chosen file to the emitter. */
    public void handleResult(Uri uri) {
        if (emitter != null) {
            emitter.b(Collections.singletonList(new File(uri.getPath())));
        }
    }

    /** Picks media of the type; the result is the list of chosen files. */
    public ih.q_2 startActivity(Activity activity, MediaType type) {
        return ih.q_2.of(Single.create(e -> {
            emitter = new wh.a_2.a_3((io.reactivex.SingleEmitter) e);
            Intent intent = new Intent(Intent.ACTION_PICK, type.is(MediaType.Video) && !type.is(MediaType.Photo)
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (!startActivityForResult(activity, intent, type.is(MediaType.Photo) ? CHOOSE_PHOTO : TAKE_VIDEO)) {
                notifyError(new Exception("No screen to pick media"));
            }
        }));
    }
}
