// Stand-in for FirebaseUI's step after the saved credentials are switched off (not served here): a
// failure there is not an error of the sign-out.
package authui;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class CredentialsContinuation implements Continuation<Object, Void> {
    @Override
    public Void then(Task<Object> task) {
        // Every failure is dropped here; FirebaseUI drops only a cancelled call and passes other
        // errors on.
        return null;
    }
}
