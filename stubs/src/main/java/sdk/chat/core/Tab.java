// Stand-in for sdk.chat.core.Tab (the chat SDK, not served here): a tab's title and icon.
package sdk.chat.core;

public class Tab {
    public final String title;
    public final int icon;

    public Tab(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
