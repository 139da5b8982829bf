/*
 * Receives a loaded bitmap and shows it in a popup image view. The progress bar is hidden and an
 * action button appears, wired to act on that bitmap.
 */
package io;

import android.app.Activity;
import android.graphics.Bitmap;

import functions.ValueConsumer;

import sdk.chat.ui.views.PopupImageView;

import app.ui.listeners.MultiClickListener;

public final class ImageLoadCallback implements ValueConsumer {
    public final Activity activity;
    public final PopupImageView imageView;

    public ImageLoadCallback(PopupImageView imageView, Activity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = this.activity;
        Bitmap bitmap = (Bitmap) obj;
        PopupImageView popupImageView = this.imageView;
        popupImageView.photoView.setImageBitmap(bitmap);
        // Here 4 is View.INVISIBLE and 0 is View.VISIBLE, so the spinner is hidden while the
        // button is shown.
        popupImageView.progressBar.setVisibility(4);
        popupImageView.fab.setVisibility(0);
        // The listener captures the activity and this bitmap, and each load replaces the button's
        // previous click listener.
        popupImageView.fab.setOnClickListener(new MultiClickListener(8, activity, bitmap));
    }
}
