// Stand-in for the chat SDK's contact handler (ChatSDK.contact(), not served here): the current
// user's contacts, held on the user in memory.
package sdk.chat.core.handlers;

import io.reactivex.Completable;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ConnectionType;

public class ContactHandler {

    public Completable addContact(User user, ConnectionType type) {
        return addContactLocal(user, type);
    }

    public ih.a_2 addContactLocal(User user, ConnectionType type) {
        return ih.a_2.of(Completable.fromAction(() -> {
            User me = ChatSDK.currentUser();
            if (me != null) {
                me.addContact(user, type);
            }
        }));
    }

    public void deleteContactLocal(User user, ConnectionType type) {
        User me = ChatSDK.currentUser();
        if (me != null) {
            me.deleteContact(user, type);
        }
    }

    public boolean exists(User user) {
        User me = ChatSDK.currentUser();
        return me != null && me.getContacts().containsKey(user);
    }
}
