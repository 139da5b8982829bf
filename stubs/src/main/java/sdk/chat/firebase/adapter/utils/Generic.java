// Stand-in for sdk.chat.firebase.adapter.utils.Generic (the chat SDK, not served here): the value
// types the chat reads from the database.
package sdk.chat.firebase.adapter.utils;

import java.util.HashMap;
import java.util.Map;

public class Generic {

    /** A value type to read a snapshot as. */
    public static final class Type<T> {
        public final String name;

        Type(String name) {
            this.name = name;
        }
    }

    public static Type<HashMap<String, Long>> contactType() {
        return new Type<>("contact");
    }

    public static Type<Map<String, Object>> mapStringObject() {
        return new Type<>("map");
    }
}
