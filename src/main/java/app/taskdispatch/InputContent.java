/*
 * Holds one content item committed from the keyboard for a CommitContentListener; impl forwards
 * each call to AndroidX's InputContentInfoCompat.
 */
package app.taskdispatch;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** AndroidX's InputContentInfoCompat under its compiled name: impl is its content. */
public final class InputContent {
    public final Impl impl;

    public InputContent(InputContentInfoCompat info) {
        this.impl = new Impl(info);
    }

    /** The content's parts and its read permission. */
    public static final class Impl {
        public final InputContentInfoCompat info;

        Impl(InputContentInfoCompat info) {
            this.info = info;
        }

        /**
         * Call this before reading data at getContentUri, since the keyboard grants temporary read
         * access only when asked.
         */
        public void requestPermission() {
            info.requestPermission();
        }

        /**
         * Returns the platform InputContentInfo on API 25 and up, and null below that.
         */
        public Object getInputContentInfo() {
            return info.unwrap();
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }
    }
}
