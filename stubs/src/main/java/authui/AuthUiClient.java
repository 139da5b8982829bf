// Stand-in for FirebaseUI's AuthUI (not served here): signing out of the sign-in providers signs
// out of Firebase Auth.
package authui;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import tasks.Task;
import tasks.Tasks;

public class AuthUiClient {
    public static Task<Void> signOutProviders(Context context) {
        // Only Firebase Auth is signed out here, not the Google or Facebook sign-in that
        // FirebaseUI signs out of.
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }
}
