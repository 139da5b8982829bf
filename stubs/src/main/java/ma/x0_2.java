// Stand-in for Firebase Auth's callback after a sign-in (compiled name ma.x0_2; not served here):
// the signed-in user becomes the current one.
package ma;

import com.google.firebase.auth.FirebaseAuth;

public class x0_2 implements auth.operation.ji_2.Callback {
    public final FirebaseAuth auth;

    public x0_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public void onSuccess(Object result) {
        auth.setCurrentUser((p_2) result);
    }
}
