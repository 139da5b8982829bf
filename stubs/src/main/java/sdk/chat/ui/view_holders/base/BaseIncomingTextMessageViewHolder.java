// Stand-in for the Chat SDK's incoming message row (sdk.chat.ui.view_holders.base, not served
// here): its payload carries what a tap on the sender's picture does.
package sdk.chat.ui.view_holders.base;

import sdk.chat.core.dao.User;

public class BaseIncomingTextMessageViewHolder {

    public interface OnAvatarClickListener {
        void onAvatarClick(User user);
    }

    public static class Payload {
        public OnAvatarClickListener avatarClickListener;
    }
}
