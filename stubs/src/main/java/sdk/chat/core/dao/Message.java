// Stand-in for the Chat SDK's message entity (sdk.chat.core.dao.Message, not served here).
package sdk.chat.core.dao;

public class Message {
    private final User sender;
    private final String text;

    public Message(User sender, String text) {
        this.sender = sender;
        this.text = text;
    }

    public User getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }
}
