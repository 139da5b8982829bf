// Stand-in for Crashlytics' native component (not served here): the sessions it was told of.
package crash;

import java.util.ArrayList;
import java.util.List;

import session.ReportPayload;

public class CrashlyticsNative {
    public final List<String> sessions = new ArrayList<>();

    /**
     * Keeps the id, ignoring the rest.
     */
    public void startSession(String sessionId, String generator, long startedAtSeconds, ReportPayload payload) {
        sessions.add(sessionId);
    }
}
