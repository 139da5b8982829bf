// Stand-in for FirebaseUI's last sign-out step (not served here): the sign-out's own error, if
// any, is the result's.
package authui;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class FinishSignOutContinuation implements Continuation<Void, Void> {
    public final AuthUiClient authUi;

    public FinishSignOutContinuation(AuthUiClient authUi) {
        this.authUi = authUi;
    }

    @Override
    public Void then(Task<Void> task) throws Exception {
        if (!task.isSuccessful() && task.getException() != null) {
            throw task.getException();
        }
        return null;
    }
}
