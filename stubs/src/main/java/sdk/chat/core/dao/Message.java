// Stand-in for the Chat SDK's message entity (sdk.chat.core.dao.Message, not served here): its
// sender and text, the values stored under keys, its thread and its send state.
package sdk.chat.core.dao;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import sdk.chat.core.types.MessageSendStatus;

public class Message {
    private final String entityID = UUID.randomUUID().toString();
    private final User sender;
    /**
     * Keyed values sit only in this in-memory map, which nothing persists.
     */
    private final Map<String, Object> values = new HashMap<>();
    private String text;
    private Thread thread;
    private MessageSendStatus status = MessageSendStatus.None;
    private boolean read;

    public Message(User sender, String text) {
        this.sender = sender;
        this.text = text;
    }

    public String getEntityID() {
        return entityID;
    }

    public User getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Thread getThread() {
        return thread;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }

    public void setValueForKey(Object value, String key) {
        values.put(key, value);
    }

    public Object valueForKey(String key) {
        return values.get(key);
    }

    public MessageSendStatus getMessageStatus() {
        return status;
    }

    public void setMessageStatus(MessageSendStatus status) {
        this.status = status;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /** Removes the message from its thread. */
    public void cascadeDelete() {
        // Only unlinks the message from the thread's list; nothing is written to a database.
        if (thread != null) {
            thread.getMessages().remove(this);
        }
    }
}
