// Stand-in for sdk.guru.realtime.RealtimeReferenceManager (the chat SDK, not served here): the
// database paths being listened to and their listeners.
package sdk.guru.realtime;

import java.util.HashMap;
import java.util.Map;

import firebasedb.DatabaseRef;
import firebasedb.ListenerRef;

public class RealtimeReferenceManager {
    private static final RealtimeReferenceManager INSTANCE = new RealtimeReferenceManager();

    private final Map<DatabaseRef, ListenerRef> refs = new HashMap<>();

    public static RealtimeReferenceManager shared() {
        return INSTANCE;
    }

    public synchronized boolean isOn(DatabaseRef ref) {
        return refs.containsKey(ref);
    }

    public synchronized void addRef(DatabaseRef ref, ListenerRef listener) {
        refs.put(ref, listener);
    }

    public synchronized void removeListeners(DatabaseRef ref) {
        ListenerRef listener = refs.remove(ref);
        if (listener instanceof RealtimeEventListener) {
            ref.removeValueListener((RealtimeEventListener) listener);
        }
    }
}
