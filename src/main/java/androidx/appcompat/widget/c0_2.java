/*
 * Turns an HTML string into styled text with HtmlCompat's legacy mode, which separates block
 * elements such as paragraphs with blank lines.
 */
package androidx.appcompat.widget;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** HTML text to a styled one, under the name the notification screens call. */
public final class c0_2 {
    private c0_2() {
    }

    public static Spanned b(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
