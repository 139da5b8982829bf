// Stand-in for Crashlytics' report model charset (not served here).
package crashes;

import java.nio.charset.Charset;

public final class ReportEncoding {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
