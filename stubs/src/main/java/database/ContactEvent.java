// Stand-in for Firebase Realtime Database's DataSnapshot under a chat name (Firebase Database is
// not served here): the plain value, has and as.
package database;

public class ContactEvent extends snapshot.ContactEvent {
    public ContactEvent(String key, Object value) {
        super(key, value);
    }

    public Object getValue() {
        return value;
    }

    public boolean has(String name) {
        return hasChild(name);
    }

    public <T> T as(Class<T> type) {
        return f(type);
    }
}
