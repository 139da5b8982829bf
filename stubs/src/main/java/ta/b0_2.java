// Stand-in for Crashlytics' report with its session id (compiled name ta.b0_2; Crashlytics is not
// served here): c the session id, b the report file.
package ta;

import java.io.File;

public class b0_2 {
    public final String sessionId;
    public final File file;

    public b0_2(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }

    public String c() {
        return sessionId;
    }

    public File b() {
        return file;
    }
}
