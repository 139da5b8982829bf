/*
 * Listens for the completion of a Firebase authentication task tied to one phone number. When the
 * task succeeds, it registers that number through the LoginActivity and passes true. A failed or
 * cancelled task does nothing.
 */
package app.booking.status;

import com.google.firebase.auth.FirebaseAuth;
import com.mm.mti.driver.activity.LoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public final class PhoneAuthCompletionListener implements OnCompleteListener<AuthResult> {
    public final FirebaseAuth auth;
    public final LoginActivity loginActivity;
    public final String phoneNumber;
    
    public PhoneAuthCompletionListener(FirebaseAuth firebaseAuth, LoginActivity loginActivity, String str) {
        this.auth = firebaseAuth;
        this.loginActivity = loginActivity;
        this.phoneNumber = str;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        FirebaseAuth firebaseAuth = this.auth;
        LoginActivity loginActivity = this.loginActivity;
        String str = this.phoneNumber;
        String dialogMessage = LoginActivity.dialogMessage;
        // isSuccessful is false for both failure and cancellation, so neither reaches
        // registerPhone and no error is reported from here.
        if (task.isSuccessful()) {
            loginActivity.registerPhone(str, true);
        }
    }
}
