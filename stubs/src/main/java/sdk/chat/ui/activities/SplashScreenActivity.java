// Stand-in for the Chat SDK's splash screen (sdk.chat.ui.activities.SplashScreenActivity, not
// served here): goes on to the main screen the app registered.
package sdk.chat.ui.activities;

import android.content.Intent;

import sdk.chat.core.session.ChatSDK;

public class SplashScreenActivity extends BaseActivity {
    public void startMainActivity() {
        startActivity(new Intent(this, ChatSDK.ui().getMainActivity()));
        finish();
    }
}
