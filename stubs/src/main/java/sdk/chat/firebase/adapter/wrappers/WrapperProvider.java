// Stand-in for the chat SDK's wrapper provider (FirebaseModule.config().provider, not served
// here): the wrappers around the stored threads and users.
package sdk.chat.firebase.adapter.wrappers;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.session.ChatSDK;

public class WrapperProvider {
    public ThreadWrapper threadWrapper(String entityID) {
        Thread thread = ChatSDK.db().fetchThreadWithEntityID(entityID);
        if (thread == null) {
            thread = new Thread(entityID, new java.util.ArrayList<>());
            ChatSDK.db().add(thread);
        }
        return new ThreadWrapper(thread);
    }

    public UserWrapper userWrapper(cb.b_2 snapshot) {
        UserWrapper wrapper = new UserWrapper(ChatSDK.db().fetchOrCreateUser(snapshot.c()));
        contacts.ContactEvent meta = snapshot.child("meta");
        if (meta.exists()) {
            wrapper.model.setName(meta.child("name").f(String.class));
        }
        return wrapper;
    }
}
