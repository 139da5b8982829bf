// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served here; a sign-in
// service). Anonymous sign-in gives the process one user with a random uid until signOut.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    /** The compiled names the chat code reads: a the app, e the API client, f the user, k the tenant. */
    public final ga.e_2 a = ga.e_2.DEFAULT;
    public final auth.operation.li_2 e = new auth.operation.li_2();
    public ma.p_2 f;
    public String k;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in as a new anonymous user, or hands back the anonymous user already signed in. */
    public synchronized Task<AuthResult> signInAnonymously() {
        // Firebase reuses only an anonymous current user, over the network; here any current user
        // returns at once.
        if (currentUser == null) {
            setCurrentUser(new ma.p_2(UUID.randomUUID().toString().replace("-", ""), a));
        }
        final FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
        f = null;
    }

    public static FirebaseAuth getInstance(ga.e_2 app) {
        return INSTANCE;
    }

    public synchronized void setCurrentUser(ma.p_2 user) {
        currentUser = user;
        f = user;
    }

    /** Signs in with a user name and password: the user with that name. */
    public v8.g0_2<Object> g(String email, String password) {
        // The password goes unchecked here, unlike Firebase.
        return e.a(new auth.operation.dh_2(email, k).e(a).d(new ma.x0_2(this)));
    }

    /** Registers a user name and password: the new user with that name. */
    public v8.g0_2<Object> c(String email, String password) {
        // Unlike Firebase, an existing name raises no collision.
        return g(email, password);
    }

    /** Signs in anonymously. */
    public v8.g0_2<Object> e() {
        return new v8.g0_2<>(signInAnonymously().continueWith(t -> (Object) t.getResult()));
    }
}
