// DataTransport's Logging under the name the event store's lambdas use.
package logging;

import com.google.android.datatransport.runtime.logging.Logging;

public class Logger2 {
    public static void log(Object arg, String tag, String message) {
        Logging.d(tag, message, arg);
    }
}
