// Stand-in for the Chat SDK's message row model (sdk.chat.ui.chat.model.MessageHolder, not served
// here).
package sdk.chat.ui.chat.model;

import sdk.chat.core.dao.Message;

public class MessageHolder {
    private final Message message;

    public MessageHolder(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
