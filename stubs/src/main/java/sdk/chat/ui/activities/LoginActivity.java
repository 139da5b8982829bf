// Stand-in for the Chat SDK's sign-in screen (sdk.chat.ui.activities.LoginActivity, not served
// here).
package sdk.chat.ui.activities;

public class LoginActivity extends BaseActivity {
    public static int T;
}
