package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Stand-in for Glide's RequestManager: starts a request for one model. */
public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(context, false).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, true);
    }

    /** asBitmap, under its compiled name. */
    public RequestBuilder<Bitmap> a() {
        return asBitmap();
    }

    /** load(String), under its compiled name. */
    public RequestBuilder<Drawable> m(String model) {
        return load(model);
    }
}
