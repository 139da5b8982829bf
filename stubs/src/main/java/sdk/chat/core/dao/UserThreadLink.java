// Stand-in for sdk.chat.core.dao.UserThreadLink (the chat SDK, not served here): a user's
// membership of a thread.
package sdk.chat.core.dao;

public class UserThreadLink {
    public final Thread thread;
    public final User user;
    private boolean hasLeft;

    public UserThreadLink(Thread thread, User user) {
        this.thread = thread;
        this.user = user;
    }

    public boolean hasLeft() {
        return hasLeft;
    }

    public void setHasLeft(boolean hasLeft) {
        this.hasLeft = hasLeft;
    }
}
