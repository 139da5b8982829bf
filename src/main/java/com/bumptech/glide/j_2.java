/*
 * A fluent wrapper: each option method passes the call to Glide's RequestBuilder and wraps what it
 * returns in a new j_2, so a chain reads H(url).b().n(id).E(view). Nothing loads until E, F or
 * into is called.
 */
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

/**
 * Glide's RequestBuilder under its compiled name: H load, h dontAnimate, m override, b centerCrop,
 * n placeholder, i error, A apply, E into a view, F into a target with its listener and executor.
 */
public final class j_2<T> {
    public final RequestBuilder<T> builder;

    public j_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public j_2<T> H(Object model) {
        return new j_2<>(builder.load(model));
    }

    public j_2<T> h() {
        return new j_2<>(builder.dontAnimate());
    }

    public j_2<T> m(int width, int height) {
        return new j_2<>(builder.override(width, height));
    }

    public j_2<T> b() {
        return new j_2<>(builder.centerCrop());
    }

    public j_2<T> n(int resourceId) {
        return new j_2<>(builder.placeholder(resourceId));
    }

    public j_2<T> i(int resourceId) {
        return new j_2<>(builder.error(resourceId));
    }

    public j_2<T> A(BaseRequestOptions<?> options) {
        return new j_2<>(builder.apply(options));
    }

    public void E(ImageView view) {
        // Starts the load into view; Glide cancels any earlier load it had for that view.
        builder.into(view);
    }

    public <Y extends Target<T>> Y F(Y target, RequestListener<T> listener, j_2<T> options, Executor executor) {
        // The load uses options' builder, which must already hold the model and settings. listener
        // hears success or failure, and executor runs the callbacks.
        return options.builder.into(target, listener, executor);
    }

    /** Loads into the target, calling back on the executor. */
    public static <T, Y extends Target<T> & RequestListener<T>> Y into(RequestBuilder<T> builder, Y target, Executor executor) {
        // target also acts as the listener, so one object receives the resource and hears the
        // outcome.
        return builder.into(target, target, executor);
    }
}
