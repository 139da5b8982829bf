// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served here): the signed-in
// user, of which the app reads the uid.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
