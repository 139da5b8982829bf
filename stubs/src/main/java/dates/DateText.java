// Stand-in for ChatKit's DateFormatter (not served here): a date in a pattern.
package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateText {
    public interface Formatter {
        String formatTime(Date date);
    }

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
