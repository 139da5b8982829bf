// Stand-in for sdk.chat.ui.ChatSDKUI (the chat SDK's UI, not served here): the screen shown after
// a chat user registers.
package sdk.chat.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.ui.recycler.SmartViewModel;

public class ChatSDKUI {
    private static final ChatSDKUI SHARED = new ChatSDKUI();

    /** The rows of the chat settings screen. */
    public final List<SmartViewModel> settingsItems = new ArrayList<>();

    public static ChatSDKUI shared() {
        return SHARED;
    }

    private static Class<? extends Activity> postRegistrationActivity;

    public static void setPostRegistrationActivity(Class<? extends Activity> activity) {
        postRegistrationActivity = activity;
    }

    public static Class<? extends Activity> getPostRegistrationActivity() {
        return postRegistrationActivity;
    }
}
