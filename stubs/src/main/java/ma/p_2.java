// Stand-in for Firebase Auth's user implementation (compiled name ma.p_2; not served here): the
// signed-in user and its app (U1).
package ma;

import com.google.firebase.auth.FirebaseUser;

public class p_2 extends FirebaseUser {
    public final ga.e_2 app;

    public p_2(String uid, ga.e_2 app) {
        super(uid);
        this.app = app;
    }

    public ga.e_2 U1() {
        return app;
    }
}
