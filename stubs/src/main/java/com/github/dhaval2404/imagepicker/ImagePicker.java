package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for ImagePicker (com.github.dhaval2404:imagepicker, not served): with(fragment)
 * .crop().compress(kb).start() picks an image from the gallery, stores it as a JPEG of at most
 * the given size and answers RESULT_OK with its path under "extra.file_path" (or code 64 and
 * "extra.error"). The result goes to the fragment's activity, where this app handles it.
 */
public final class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_FILE_PATH = "extra.file_path";
    public static final String EXTRA_ERROR = "extra.error";
    static final String EXTRA_MAX_SIZE = "extra.max_size";

    private ImagePicker() {
    }

    public static Builder with(Fragment fragment) {
        // The library starts the picker from the fragment itself; here the activity gets the
        // result.
        return new Builder(fragment.requireActivity());
    }

    /** The result goes to the activity. */
    public static Builder with(android.app.Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final android.app.Activity activity;
        private long maxSize;

        Builder(android.app.Activity activity) {
            this.activity = activity;
        }

        /** Cropping is left to the user's gallery app. */
        public Builder crop() {
            // The library opens its own crop screen here; this does nothing.
            return this;
        }

        /** The most the stored image may weigh, in kilobytes. */
        public Builder compress(int maxSizeKb) {
            this.maxSize = maxSizeKb * 1024L;
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_MAX_SIZE, maxSize);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
