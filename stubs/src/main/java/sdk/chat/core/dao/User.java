// Stand-in for the Chat SDK's user entity (sdk.chat.core.dao.User, not served here).
package sdk.chat.core.dao;

public class User {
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
}
