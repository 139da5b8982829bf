// Stand-in for Firebase Sessions' session event (not served here).
package events;

public class SessionEvent {
    public final String sessionId;

    public SessionEvent(String sessionId) {
        this.sessionId = sessionId;
    }
}
