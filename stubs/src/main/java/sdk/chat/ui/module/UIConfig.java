// Stand-in for sdk.chat.ui.module.UIConfig (the chat SDK's UI, not served here): the UI module's
// settings.
package sdk.chat.ui.module;

public class UIConfig<T> {
    private final T onBuild;

    public boolean publicRoomCreationEnabled;
    public boolean publicRoomsEnabled;
    public boolean startProfileActivityOnChatViewIconClick = true;
    public boolean themeOverridden;
    public int theme;

    public UIConfig(T onBuild) {
        this.onBuild = onBuild;
    }

    public UIConfig<T> setPublicRoomCreationEnabled(boolean enabled) {
        publicRoomCreationEnabled = enabled;
        return this;
    }

    public UIConfig<T> setPublicRoomsEnabled(boolean enabled) {
        publicRoomsEnabled = enabled;
        return this;
    }

    public UIConfig<T> overrideTheme() {
        themeOverridden = true;
        return this;
    }

    public UIConfig<T> setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public T build() {
        return onBuild;
    }

    public String messageTimeFormat = "HH:mm";
    public int profileHeaderImage;
}
