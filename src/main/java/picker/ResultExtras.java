/*
 * Opens the image picker with a compression cap taken from maxSize.
 */
package picker;

import android.app.Activity;

import com.github.dhaval2404.imagepicker.ImagePicker;

/** ImagePicker's builder under a compiled name: maxSize in bytes, start opens the picker. */
public final class ResultExtras {
    public static final ResultExtras Companion = new ResultExtras();

    private ResultExtras() {
    }

    public static final class Builder {
        public final Activity activity;
        public long maxSize;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            // Converts bytes to whole kilobytes, rounding down: 1,500,000 gives 1464, and anything
            // under 1024 gives 0.
            ImagePicker.with(activity).compress((int) (maxSize / 1024)).start();
        }
    }
}
