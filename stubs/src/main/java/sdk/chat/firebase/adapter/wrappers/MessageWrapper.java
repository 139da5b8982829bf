// Stand-in for sdk.chat.firebase.adapter.wrappers.MessageWrapper (the chat SDK, not served here).
package sdk.chat.firebase.adapter.wrappers;

import sdk.chat.core.dao.Message;

public class MessageWrapper {
    public final Message model;

    public MessageWrapper(Message model) {
        this.model = model;
    }

    public Message getModel() {
        return model;
    }
}
