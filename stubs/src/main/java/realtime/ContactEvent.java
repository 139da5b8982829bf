// Stand-in for Firebase Realtime Database's DataSnapshot under a chat name (Firebase Database is
// not served here): reads the value by class or type.
package realtime;

import sdk.chat.firebase.adapter.utils.Generic;

public class ContactEvent extends cb.b_2 {
    public ContactEvent(String key, Object value) {
        super(key, value);
    }

    public <T> T getValue(Class<T> type) {
        return f(type);
    }

    public <T> T getValue(Generic.Type<T> type) {
        return e(type);
    }
}
