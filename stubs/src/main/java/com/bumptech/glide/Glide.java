package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Glide (com.github.bumptech.glide, not served here): loads an image from a URL, a
 * content or file Uri, a resource id or a Bitmap into an ImageView or a target, off the main
 * thread, with placeholder, error and circle/centre crop.
 */
public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.requireContext());
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }
}
