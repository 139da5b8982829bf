// Stand-in for the Chat SDK's user entity (sdk.chat.core.dao.User, not served here).
package sdk.chat.core.dao;

public class User {
    private static final java.util.concurrent.atomic.AtomicLong NEXT_ID = new java.util.concurrent.atomic.AtomicLong(1);

    /**
     * The row id comes from a counter shared by all users in this process, starting at 1, and is
     * fixed when the object is made; this stub keeps no database, unlike the SDK, whose user
     * entities are database rows.
     */
    private final Long id = NEXT_ID.getAndIncrement();
    private final java.util.Map<User, sdk.chat.core.types.ConnectionType> contacts = new java.util.LinkedHashMap<>();
    private Boolean isOnline = Boolean.FALSE;
    private final String entityID;
    private String name;
    private String avatarURL;
    private String metaId;
    private boolean blocked;

    public User(String entityID) {
        this.entityID = entityID;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public String getMetaId() {
        return metaId;
    }

    public boolean isBlocked() {
        return blocked;
    }

    /** The local row id. */
    public Long getId() {
        return id;
    }

    public boolean equalsEntityID(String entityID) {
        return this.entityID.equals(entityID);
    }

    /** Whether this is the signed-in chat user. */
    public boolean isMe() {
        User me = sdk.chat.core.session.ChatSDK.currentUser();
        return me != null && me.equalsEntityID(entityID);
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void addContact(User user, sdk.chat.core.types.ConnectionType type) {
        contacts.put(user, type);
    }

    public void deleteContact(User user, sdk.chat.core.types.ConnectionType type) {
        contacts.remove(user, type);
    }

    public java.util.Map<User, sdk.chat.core.types.ConnectionType> getContacts() {
        return contacts;
    }
}
