// Stand-in for sdk.chat.core.utils.Debug (the chat SDK, not served here): logs message lists.
package sdk.chat.core.utils;

import android.util.Log;

import java.util.List;

public class Debug {
    public static void messageList(List<?> messages) {
        if (Log.isLoggable("ChatSDK", Log.DEBUG)) {
            for (Object message : messages) {
                Log.d("ChatSDK", String.valueOf(message));
            }
        }
    }
}
