// Stand-in for Firebase Realtime Database's DataSnapshot under a chat name (Firebase Database is
// not served here): getEntityId is the key.
package snapshot;

public class ContactEvent extends realtime.ContactEvent {
    public ContactEvent(String key, Object value) {
        super(key, value);
    }

    public String getEntityId() {
        return key;
    }
}
