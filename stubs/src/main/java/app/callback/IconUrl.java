// Stand-in for the address of a chat notification's icon (the chat SDK's String argument, not
// served here).
package app.callback;

public final class IconUrl {
    public final String url;

    public IconUrl(String url) {
        this.url = url;
    }
}
