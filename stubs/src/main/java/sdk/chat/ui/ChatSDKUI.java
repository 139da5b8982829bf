// Stand-in for sdk.chat.ui.ChatSDKUI (the chat SDK's UI, not served here): the screen shown after
// a chat user registers.
package sdk.chat.ui;

import android.app.Activity;

public class ChatSDKUI {
    private static Class<? extends Activity> postRegistrationActivity;

    public static void setPostRegistrationActivity(Class<? extends Activity> activity) {
        postRegistrationActivity = activity;
    }

    public static Class<? extends Activity> getPostRegistrationActivity() {
        return postRegistrationActivity;
    }
}
