// Stand-in for Firebase Auth's callback after the user is removed (compiled name ma.u0_2; not
// served here): the auth service forgets the user.
package ma;

import com.google.firebase.auth.FirebaseAuth;

public class u0_2 implements auth.operation.ji_2.Callback {
    public final FirebaseAuth auth;
    public final p_2 user;

    public u0_2(FirebaseAuth auth, p_2 user) {
        this.auth = auth;
        this.user = user;
    }

    @Override
    public void onSuccess(Object result) {
        if (auth.f == user) {
            auth.signOut();
        }
    }
}
