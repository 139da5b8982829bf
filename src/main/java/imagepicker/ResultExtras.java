/*
 * A builder that keeps an activity and a size limit, then opens ImagePicker from that activity
 * with compression set to that limit.
 */
package imagepicker;

import android.app.Activity;

import com.github.dhaval2404.imagepicker.ImagePicker;

/** ImagePicker's builder under a second compiled name: maxFileSize in bytes, launch opens the picker. */
public final class ResultExtras {
    private ResultExtras() {
    }

    public static final class Builder {
        public final Activity activity;
        public long maxFileSize;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void launch() {
            // compress takes kilobytes, so the byte limit is divided by 1024 first. For example,
            // 2097152 bytes gives 2048, and any limit below 1024, including an unset 0, gives 0.
            ImagePicker.with(activity).compress((int) (maxFileSize / 1024)).start();
        }
    }
}
