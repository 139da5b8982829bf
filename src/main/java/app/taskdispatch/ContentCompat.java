/*
 * A static pass-through to ViewCompat.performReceiveContent, which returns the part of the payload
 * the view did not accept, or null when it took all of it.
 */
package app.taskdispatch;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** AndroidX's ViewCompat.performReceiveContent under its compiled name. */
public final class ContentCompat {
    private ContentCompat() {
    }

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
