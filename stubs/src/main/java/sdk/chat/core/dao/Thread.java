// Stand-in for the Chat SDK's thread entity (sdk.chat.core.dao.Thread, not served here): a chat
// between users, with its name, image and messages.
package sdk.chat.core.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import sdk.chat.core.interfaces.ThreadType;
import java.util.List;
import java.util.UUID;

public class Thread {
    private final String entityID;
    private final List<User> users = new ArrayList<>();
    private String name;
    private String imageUrl;
    private boolean muted;
    private List<Message> messages = new ArrayList<>();
    private final Map<String, String> permissions = new HashMap<>();
    private final Map<String, Object> metaValues = new HashMap<>();
    private final List<UserThreadLink> userThreadLinks = new ArrayList<>();
    private Date creationDate;
    private User creator;
    private int type = ThreadType.Private1to1;
    private boolean deleted;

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

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean typeIs(int type) {
        return ThreadType.is(this.type, type);
    }

    public boolean equalsEntityID(String entityID) {
        return this.entityID.equals(entityID);
    }

    public boolean containsUser(User user) {
        return user != null && users.contains(user);
    }

    /** The member who is not the current chat user. */
    public User otherUser() {
        for (User user : users) {
            if (!user.isMe()) {
                return user;
            }
        }
        return null;
    }

    /** Adds the user; the flag says whether the change is also to be pushed (kept local here). */
    public void addUser(User user, boolean notify) {
        if (!users.contains(user)) {
            users.add(user);
            userThreadLinks.add(new UserThreadLink(this, user));
        }
    }

    public String getPermission(String userEntityID) {
        return permissions.get(userEntityID);
    }

    public void setPermission(String userEntityID, String permission, boolean local, boolean notify) {
        permissions.put(userEntityID, permission);
    }

    public UserThreadLink getUserThreadLink(Long userId) {
        for (UserThreadLink link : userThreadLinks) {
            if (link.user.getId().equals(userId)) {
                return link;
            }
        }
        return null;
    }

    public void setMetaValues(Map<String, Object> values, boolean notify) {
        metaValues.putAll(values);
    }

    public Map<String, Object> getMetaValues() {
        return metaValues;
    }

    /** Stores the thread in the local store. */
    public void update() {
        sdk.chat.core.session.ChatSDK.db().add(this);
    }

    public void removeMessage(Message message, boolean notify) {
        messages.remove(message);
    }

    public void removeMessagesAndMarkDeleted() {
        messages.clear();
        deleted = true;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isLastMessageWasRead() {
        return messages.isEmpty() || messages.get(messages.size() - 1).isRead();
    }

    public int getUnreadMessagesCount() {
        int count = 0;
        for (Message message : messages) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }

    public List<UserThreadLink> getUserThreadLinks() {
        return userThreadLinks;
    }
}
