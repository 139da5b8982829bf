// Stand-in for Firebase Realtime Database's DatabaseReference (compiled name cb.e_2; Firebase
// Database is not served here): a path in the chat's in-memory database. b is the path; r writes
// the value and gives a Task.
package cb;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import firebasedb.RealtimeError;
import sdk.guru.realtime.RealtimeEventListener;

public class e_2 {
    /** The values by path, and the listeners by path, of this process. */
    protected static final Map<String, Object> VALUES = new HashMap<>();
    protected static final Map<String, List<RealtimeEventListener>> LISTENERS = new HashMap<>();

    public final String b;

    public e_2(String path) {
        this.b = path;
    }

    /** A database write's completion callback. */
    public interface CompletionListener {
        void onComplete(RealtimeError error, e_2 ref);
    }

    public static Object read(String path) {
        synchronized (VALUES) {
            return VALUES.get(path);
        }
    }

    public contacts.ContactEvent snapshot() {
        String key = b.substring(b.lastIndexOf('/') + 1);
        return new contacts.ContactEvent(key, read(b));
    }

    /** Writes the value (null removes it) and tells the listeners of the path. */
    public void write(Object value) {
        List<RealtimeEventListener> listeners;
        synchronized (VALUES) {
            if (value == null) {
                VALUES.remove(b);
            } else {
                VALUES.put(b, value);
            }
            listeners = new ArrayList<>(LISTENERS.containsKey(b) ? LISTENERS.get(b) : new ArrayList<>());
        }
        for (RealtimeEventListener listener : listeners) {
            listener.events.trigger(new Event(snapshot(), null));
        }
    }

    /**
     * Firebase's setValue also keeps the priority and calls the listener after the server answers;
     * here the priority is ignored and the listener runs before this returns.
     */
    public v8.j_2<Void> r(Object value, Object priority, CompletionListener listener) {
        write(value);
        if (listener != null) {
            listener.onComplete(null, this);
        }
        return new v8.j_2<>(Tasks.forResult(null));
    }
}
