// Stand-in for sdk.chat.core.types.AccountDetails (the chat SDK, not served here): how the chat
// user signs in.
package sdk.chat.core.types;

public class AccountDetails {
    public enum Type {
        Username,
        Register,
        Anonymous,
        Custom
    }

    public Type type;
    public String username;
    public String password;
    public String token;

    public static AccountDetails anonymous() {
        AccountDetails details = new AccountDetails();
        details.type = Type.Anonymous;
        return details;
    }

    public static AccountDetails username(String username, String password) {
        AccountDetails details = new AccountDetails();
        details.type = Type.Username;
        details.username = username;
        details.password = password;
        return details;
    }

    public static AccountDetails token(String token) {
        AccountDetails details = new AccountDetails();
        details.type = Type.Custom;
        details.token = token;
        return details;
    }
}
