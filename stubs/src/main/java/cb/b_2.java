// Stand-in for Firebase Realtime Database's DataSnapshot (compiled name cb.b_2; Firebase Database
// is not served here): the value at a key of the chat's in-memory database. c is the key, e and f
// read the value.
package cb;

import java.util.Map;

import sdk.chat.firebase.adapter.utils.Generic;

public class b_2 {
    public final String key;
    public final Object value;

    public b_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String c() {
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T> T e(Generic.Type<T> type) {
        return (T) value;
    }

    /**
     * Firebase's getValue maps a map onto a class and throws when it cannot convert; here any
     * other mismatch gives null.
     */
    public <T> T f(Class<T> type) {
        return convert(value, type);
    }

    public boolean exists() {
        return value != null;
    }

    public boolean hasChild(String name) {
        return value instanceof Map && ((Map<?, ?>) value).containsKey(name);
    }

    public contacts.ContactEvent child(String name) {
        Object child = value instanceof Map ? ((Map<?, ?>) value).get(name) : null;
        return new contacts.ContactEvent(name, child);
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == Long.class && value instanceof Number) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (type == Double.class && value instanceof Number) {
            return (T) Double.valueOf(((Number) value).doubleValue());
        }
        if (type == Integer.class && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        return null;
    }
}
