// Stand-in for a Firebase Realtime Database event (compiled name cb.Event; not served here): the
// snapshot at a path after a change.
package cb;

public class Event {
    public final contacts.ContactEvent snapshot;
    public final String previousChildName;

    public Event(contacts.ContactEvent snapshot, String previousChildName) {
        this.snapshot = snapshot;
        this.previousChildName = previousChildName;
    }
}
