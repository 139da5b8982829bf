// Stand-in for sdk.chat.core.hook.HookEvent (the chat SDK, not served here): the names of the
// hooks and the data handed to them.
package sdk.chat.core.hook;

import java.util.HashMap;

import sdk.chat.core.dao.User;

public class HookEvent {
    public static final String ContactWillBeAdded = "ContactWillBeAdded";
    public static final String ContactWasAdded = "ContactWasAdded";
    public static final String UserDidConnect = "UserDidConnect";

    public static HashMap<String, Object> userData(User user) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("user", user);
        return data;
    }
}
