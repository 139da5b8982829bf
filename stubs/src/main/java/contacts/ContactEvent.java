// Stand-in for Firebase Realtime Database's DataSnapshot under a chat name (Firebase Database is
// not served here); the snapshot the chat's in-memory database hands out.
package contacts;

public class ContactEvent extends database.ContactEvent {
    public ContactEvent(String key, Object value) {
        super(key, value);
    }

    public String getKey() {
        return key;
    }
}
