// Stand-in for Crashlytics' analytics event router (not served here): delegate receives the
// events.
package app.events;

public class EventRouter {
    public ra.a_2 delegate;

    public EventRouter(ra.a_2 delegate) {
        this.delegate = delegate;
    }
}
