// Stand-in for sdk.chat.core.dao.MessageMetaValue (the chat SDK, not served here): a message's
// value as a row.
package sdk.chat.core.dao;

public class MessageMetaValue {
    public final Message message;
    public final String key;
    public final Object value;

    public MessageMetaValue(Message message, String key, Object value) {
        this.message = message;
        this.key = key;
        this.value = value;
    }
}
