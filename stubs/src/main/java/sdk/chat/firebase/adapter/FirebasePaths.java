// Stand-in for sdk.chat.firebase.adapter.FirebasePaths (the chat SDK, not served here): the paths
// of the chat's in-memory database.
package sdk.chat.firebase.adapter;

import firebasedb.DatabaseRef;

public class FirebasePaths {
    public static DatabaseRef firebaseRef() {
        return new DatabaseRef("chat");
    }

    public static DatabaseRef usersRef() {
        return firebaseRef().child("users");
    }

    public static DatabaseRef userRef(String userID) {
        return usersRef().child(userID);
    }

    public static DatabaseRef userContactsRef(String userID) {
        return userRef(userID).child("contacts");
    }

    public static DatabaseRef userOnlineRef(String userID) {
        return firebaseRef().child("online").child(userID);
    }

    public static DatabaseRef threadRef(String threadID) {
        return firebaseRef().child("threads").child(threadID);
    }

    public static DatabaseRef threadMessagesRef(String threadID) {
        return threadRef(threadID).child("messages");
    }

    public static DatabaseRef configRef() {
        return firebaseRef().child("config");
    }
}
