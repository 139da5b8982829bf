// Stand-in for the chat screen's action bar (sdk.chat.ui.appbar.ChatActionBar, not served here):
// its context and the formatter its subtitle dates go through.
package sdk.chat.ui.appbar;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.text.DateFormat;
import java.util.Date;

public class ChatActionBar extends FrameLayout {
    public static int V;

    /** The subtitle's date formatter; c formats a date. */
    public final DateText U = new DateText();

    public ChatActionBar(Context context) {
        super(context);
    }

    private View.OnClickListener titleListener;

    /** The listener of taps on the title (the bar's own click listener hands taps here). */
    public void setOnTitleClickListener(View.OnClickListener listener) {
        titleListener = listener;
    }

    /** A tap on the bar goes to the title listener set on it. */
    public void onClick(View view) {
        if (titleListener != null) {
            titleListener.onClick(view);
        }
    }

    public static class DateText {
        public String c(Date date) {
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
        }
    }
}
