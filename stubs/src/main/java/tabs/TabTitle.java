// Stand-in for a chat tab's title (not served here).
package tabs;

public final class TabTitle {
    public final String title;

    public TabTitle(String title) {
        this.title = title;
    }
}
