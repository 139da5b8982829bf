// Stand-in for the Chat SDK's thread entity (sdk.chat.core.dao.Thread, not served here): a chat
// between users, with its name, image and messages.
package sdk.chat.core.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Thread {
    private final String entityID;
    private final List<User> users = new ArrayList<>();
    private String name;
    private String imageUrl;
    private boolean muted;
    private List<Message> messages = new ArrayList<>();

    public Thread(String name, List<User> users) {
        this.entityID = UUID.randomUUID().toString();
        this.name = name;
        this.users.addAll(users);
    }

    public String getEntityID() {
        return entityID;
    }

    public List<User> getUsers() {
        return users;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Sets the name; the flag says the name was given by a user rather than made from the members. */
    public void setName(String name, boolean userSet) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }
}
