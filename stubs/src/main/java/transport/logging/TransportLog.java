// Stand-in for DataTransport's Logging (not served here).
package transport.logging;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {
    }

    public static String tag(String name) {
        // Never cut to 23 characters below API 26, unlike DataTransport's Logging.
        return "TRuntime." + name;
    }

    public static void error(String name, String message, Throwable error) {
        Log.e(tag(name), message, error);
    }

    public static void debug(Object value, String name, String format) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, value));
        }
    }
}
