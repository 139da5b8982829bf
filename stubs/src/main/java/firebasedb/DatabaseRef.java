// Stand-in for Firebase Realtime Database's DatabaseReference under a chat name (not served
// here): a path of the chat's in-memory database; child and n step down, setValue and q write,
// the listeners hear the value now and after each write.
package firebasedb;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import sdk.guru.realtime.RealtimeEventListener;

public class DatabaseRef extends cb.e_2 implements WritableDatabaseRef {

    public DatabaseRef(String path) {
        super(path);
    }

    /**
     * Joins any name without a check, unlike Firebase, which throws DatabaseException for a name
     * containing '.', '#', '$', '[' or ']'.
     */
    public DatabaseRef child(String name) {
        return new DatabaseRef(b + "/" + name);
    }

    public DatabaseRef n(String name) {
        return child(name);
    }

    @Override
    public void setValue(Object value, cb.e_2.CompletionListener listener) {
        r(value, null, listener);
    }

    public void q(Object value, cb.e_2.CompletionListener listener) {
        setValue(value, listener);
    }

    /** Writes the time of now at this path, then calls the listener on the executor. */
    public void addOnCompleteListener(Executor executor, OnCompleteListener<Void> listener) {
        write(System.currentTimeMillis());
        executor.execute(() -> listener.onComplete(Tasks.forResult(null)));
    }

    public void addValueListener(RealtimeEventListener listener) {
        synchronized (VALUES) {
            if (!LISTENERS.containsKey(b)) {
                LISTENERS.put(b, new ArrayList<>());
            }
            LISTENERS.get(b).add(listener);
        }
        listener.events.trigger(new cb.Event(snapshot(), null));
    }

    public void removeValueListener(RealtimeEventListener listener) {
        synchronized (VALUES) {
            if (LISTENERS.containsKey(b)) {
                LISTENERS.get(b).remove(listener);
            }
        }
    }

    public void addSingleValueListener(RealtimeEventListener listener) {
        listener.events.trigger(new cb.Event(snapshot(), null));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseRef && ((DatabaseRef) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
