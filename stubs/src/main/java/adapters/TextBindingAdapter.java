package adapters;

import android.widget.TextView;

/**
 * Stands in for the data-binding adapters' TextViewBindingAdapter.setText: a text view's text is
 * replaced only when it differs, so an unchanged bind leaves the view alone.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Unlike the data-binding adapter, Spanned text with the same characters but other spans
        // is also skipped here.
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
