// Stand-in for Crashlytics' session data (not served here).
package session;

public class ReportPayload {
    public final String appIdentifier;

    public ReportPayload(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }
}
