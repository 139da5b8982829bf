/*
 * Each call returns a fresh j_2; after a(), supply the model with H, since no URL has been set
 * yet.
 */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Glide's RequestManager under its compiled name: m load, a asBitmap. */
public final class k_2 {
    public final RequestManager manager;

    public k_2(RequestManager manager) {
        this.manager = manager;
    }

    public j_2<Drawable> m(String url) {
        return new j_2<>(manager.load(url));
    }

    public j_2<Bitmap> a() {
        return new j_2<>(manager.asBitmap());
    }
}
