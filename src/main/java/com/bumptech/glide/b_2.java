/*
 * Entry point to Glide's request managers. c stores a context, but g and f use their own argument
 * instead of the stored one. Each call returns a fresh k_2, and a fragment's manager follows that
 * fragment's lifecycle.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Glide under its compiled name: c gives the request managers of a context (g for a fragment, f
 * for a context), h the request manager of a view.
 */
public final class b_2 {
    public final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 c(Context context) {
        return new b_2(context);
    }

    public static k_2 h(View view) {
        return new k_2(Glide.with(view));
    }

    public k_2 g(Fragment fragment) {
        return new k_2(Glide.with(fragment));
    }

    public k_2 f(Context context) {
        return new k_2(Glide.with(context));
    }
}
