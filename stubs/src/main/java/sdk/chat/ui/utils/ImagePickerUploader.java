// Stand-in for the Chat SDK's photo picker and uploader (sdk.chat.ui.utils.ImagePickerUploader,
// not served here): picks a photo with the media picker.
package sdk.chat.ui.utils;

import android.app.Activity;

import sdk.chat.ui.chat.MediaSelector;
import sdk.chat.ui.chat.options.MediaType;

public class ImagePickerUploader {
    public final MediaSelector.CropType cropType;
    public final MediaSelector selector = new MediaSelector();

    public ImagePickerUploader(MediaSelector.CropType cropType) {
        this.cropType = cropType;
    }

    /** The chosen photo files; the flag asks for the upload to wait for the pick (kept here). */
    public ih.q_2 choosePhoto(Activity activity, boolean upload) {
        // The upload flag is ignored and the crop type is never used, so this only picks the
        // photo, where the Chat SDK's uploader crops the picked photo and uploads it before giving
        // its result.
        return selector.startActivity(activity, MediaType.Photo);
    }

    public ih.q_2 choosePhoto(Activity activity) {
        return choosePhoto(activity, true);
    }
}
