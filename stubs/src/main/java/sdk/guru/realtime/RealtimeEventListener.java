// Stand-in for sdk.guru.realtime.RealtimeEventListener (the chat SDK, not served here): the
// callbacks for a database path. events.trigger hands each change to the value, change and
// removed callbacks set on it. The chat code names each callback method after the snapshot type
// it takes, so each callback interface hands the snapshot on to the form its implementer has.
package sdk.guru.realtime;

import firebasedb.ListenerRef;
import firebasedb.RealtimeError;

public class RealtimeEventListener implements ListenerRef {

    /** A value at the path, and whether there is one. */
    public interface Value {
        default void trigger(cb.b_2 data, boolean hasValue) {
            trigger((database.ContactEvent) data, hasValue);
        }

        default void trigger(database.ContactEvent data, boolean hasValue) {
            throw new UnsupportedOperationException(getClass().getName() + " takes no value");
        }
    }

    /** A child added or changed, with the name of the child before it. */
    public interface Change {
        default void trigger(cb.b_2 data, String previousChildName, boolean hasValue) {
            trigger((snapshot.ContactEvent) data, previousChildName, hasValue);
        }

        default void trigger(snapshot.ContactEvent data, String previousChildName, boolean hasValue) {
            throw new UnsupportedOperationException(getClass().getName() + " takes no change");
        }
    }

    /** A child removed. */
    public interface Removed {
        default void trigger(cb.b_2 data, boolean hasValue) {
            trigger((snapshot.ContactEvent) data, hasValue);
        }

        default void trigger(snapshot.ContactEvent data, boolean hasValue) {
            trigger((contacts.ContactEvent) data, hasValue);
        }

        default void trigger(contacts.ContactEvent data, boolean hasValue) {
            throw new UnsupportedOperationException(getClass().getName() + " takes no removal");
        }
    }

    /** The listening was stopped by the database. */
    public interface Error {
        void trigger(RealtimeError error);
    }

    private Value onValue;
    private Change onChange;
    private Removed onRemoved;
    private Error onCancelled;

    /** Hands a database event to the callbacks. */
    public final Events events = new Events();

    public final class Events {
        public void trigger(cb.Event event) {
            cb.b_2 data = event.snapshot;
            if (onValue != null) {
                onValue.trigger(data, data.exists());
            }
            if (data.exists() && onChange != null) {
                onChange.trigger(data, event.previousChildName, true);
            }
            if (!data.exists() && onRemoved != null) {
                onRemoved.trigger(data, false);
            }
        }

        public void cancel(RealtimeError error) {
            if (onCancelled != null) {
                onCancelled.trigger(error);
            }
        }
    }

    public RealtimeEventListener onValue(Value value) {
        onValue = value;
        return this;
    }

    public RealtimeEventListener onChanged(Change change) {
        onChange = change;
        return this;
    }

    public RealtimeEventListener onRemoved(Removed removed) {
        onRemoved = removed;
        return this;
    }

    public RealtimeEventListener onCancelled(Error error) {
        onCancelled = error;
        return this;
    }
}
