package app.booking.status;

import com.google.firebase.auth.FirebaseAuth;
import com.mm.mti.driver.activity.LoginActivity;

import v8.e_2;
import v8.j_2;

public final class PhoneAuthCompletionListener implements e_2 {
    public final FirebaseAuth auth;
    public final LoginActivity loginActivity;
    public final String phoneNumber;
    
    public PhoneAuthCompletionListener(FirebaseAuth firebaseAuth, LoginActivity loginActivity, String str) {
        this.auth = firebaseAuth;
        this.loginActivity = loginActivity;
        this.phoneNumber = str;
    }

    @Override
    public final void a(j_2 task) {
        FirebaseAuth firebaseAuth = this.auth;
        LoginActivity loginActivity = this.loginActivity;
        String str = this.phoneNumber;
        String dialogMessage = LoginActivity.dialogMessage;
        if (task.r()) {
            loginActivity.onPhoneVerified(str, true);
        }
    }
}
