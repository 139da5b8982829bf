// Stand-in for sdk.chat.firebase.adapter.wrappers.UserWrapper (the chat SDK, not served here).
package sdk.chat.firebase.adapter.wrappers;

import sdk.chat.core.dao.User;

public class UserWrapper {
    public final User model;

    public UserWrapper(User model) {
        this.model = model;
    }

    public User getModel() {
        return model;
    }
}
