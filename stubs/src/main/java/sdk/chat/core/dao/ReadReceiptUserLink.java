// Stand-in for sdk.chat.core.dao.ReadReceiptUserLink (the chat SDK, not served here): who read a
// message.
package sdk.chat.core.dao;

public class ReadReceiptUserLink {
    public final Message message;
    public final User user;

    public ReadReceiptUserLink(Message message, User user) {
        this.message = message;
        this.user = user;
    }
}
