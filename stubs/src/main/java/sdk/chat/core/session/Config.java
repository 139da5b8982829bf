// Stand-in for sdk.chat.core.session.Config (the chat SDK, not served here): the chat settings,
// set through the builder chain the application starts with ChatSDK.builder().
package sdk.chat.core.session;

public class Config<T> {
    private final T onBuild;

    public String googleMapsApiKey;
    public long publicChatRoomLifetimeMinutes;
    public int logoDrawableResourceID;
    public int pushNotificationImageDefaultResourceId;
    public boolean reuseDeleted1to1Threads = true;
    public boolean anonymousLoginEnabled;
    public boolean inboundPushHandlingEnabled;
    public boolean showLocalNotifications = true;
    public long privateChatRoomLifetimeMinutes;
    public boolean remoteConfigEnabled;
    public final java.util.Map<String, Object> remoteConfig = new java.util.HashMap<>();
    public int imageMaxWidth = 1920;
    public int imageMaxHeight = 2560;
    public int imageMaxThumbnailDimension = 600;

    public Config(T onBuild) {
        this.onBuild = onBuild;
    }

    public Config<T> setGoogleMaps(String key) {
        googleMapsApiKey = key;
        return this;
    }

    public Config<T> setPublicChatRoomLifetimeMinutes(long minutes) {
        publicChatRoomLifetimeMinutes = minutes;
        return this;
    }

    public Config<T> setLogoDrawableResourceID(int resource) {
        logoDrawableResourceID = resource;
        return this;
    }

    public Config<T> setPushNotificationImageDefaultResourceId(int resource) {
        pushNotificationImageDefaultResourceId = resource;
        return this;
    }

    public Config<T> setReuseDeleted1to1Threads(boolean reuse) {
        reuseDeleted1to1Threads = reuse;
        return this;
    }

    public Config<T> setAnonymousLoginEnabled(boolean enabled) {
        anonymousLoginEnabled = enabled;
        return this;
    }

    public Config<T> setInboundPushHandlingEnabled(boolean enabled) {
        inboundPushHandlingEnabled = enabled;
        return this;
    }

    public Config<T> setShowLocalNotifications(boolean show) {
        showLocalNotifications = show;
        return this;
    }

    public T build() {
        return onBuild;
    }
}
