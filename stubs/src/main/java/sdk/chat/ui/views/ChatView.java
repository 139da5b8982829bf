// Stand-in for the Chat SDK's message list view (sdk.chat.ui.views.ChatView, not served here): the
// message rows and the adapter that shows them.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.ui.chat.model.MessageHolder;

public class ChatView extends LinearLayout {

    /** The rows shown, newest last: addToEnd adds, h updates one in place. */
    public static class MessagesListAdapter {
        public final List<MessageHolder> items = new ArrayList<>();

        /**
         * Ignores reverse and adds the holders in the order given; ChatKit's adapter reverses them
         * first when it is true.
         */
        public void addToEnd(List<MessageHolder> holders, boolean reverse) {
            items.addAll(holders);
        }

        public void h(MessageHolder holder) {
            int index = items.indexOf(holder);
            if (index >= 0) {
                items.set(index, holder);
            }
        }
    }

    public final List<MessageHolder> messageHolders = new ArrayList<>();
    public final MessagesListAdapter messagesListAdapter = new MessagesListAdapter();

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
