// Stand-in for the chat SDK's logger: messages and errors to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "ChatSDK";

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }
}
