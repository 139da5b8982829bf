// Stand-in for sdk.chat.firebase.adapter.FirebaseEntity (the chat SDK, not served here): marks a
// path of the chat's database as updated now.
package sdk.chat.firebase.adapter;

import io.reactivex.Completable;

public class FirebaseEntity {
    public static Completable pushThreadUsersUpdated(String threadID) {
        return Completable.fromAction(() -> FirebasePaths.threadRef(threadID).child("updated").child("users").write(System.currentTimeMillis()));
    }

    public static Completable pushUserThreadsUpdated(String userID) {
        return Completable.fromAction(() -> FirebasePaths.userRef(userID).child("updated").child("threads").write(System.currentTimeMillis()));
    }
}
