// Stand-in for sdk.chat.firebase.adapter.FirebaseCoreHandler (the chat SDK, not served here): the
// sign-in service the chat uses.
package sdk.chat.firebase.adapter;

import com.google.firebase.auth.FirebaseAuth;

public class FirebaseCoreHandler {
    public static FirebaseAuth auth() {
        return FirebaseAuth.getInstance();
    }
}
