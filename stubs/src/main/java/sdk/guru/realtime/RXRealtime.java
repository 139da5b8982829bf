// Stand-in for sdk.guru.realtime.RXRealtime (the chat SDK, not served here): a database path's
// values as a stream of changes.
package sdk.guru.realtime;

import io.reactivex.Observable;
import reactive.Stream;
import sdk.guru.common.EventType;
import firebasedb.DatabaseRef;

public class RXRealtime {
    private DatabaseRef ref;
    private RealtimeEventListener listener;

    public Stream<DocumentChange> on(DatabaseRef ref) {
        this.ref = ref;
        return Stream.of(Observable.create(emitter -> {
            listener = new RealtimeEventListener().onValue(new RealtimeEventListener.Value() {
                @Override
                public void trigger(cb.b_2 snapshot, boolean hasValue) {
                    emitter.onNext(new DocumentChange((contacts.ContactEvent) snapshot,
                            hasValue ? EventType.Value : EventType.Removed));
                }
            });
            ref.addValueListener(listener);
            emitter.setCancellable(() -> ref.removeValueListener(listener));
        }));
    }

    public void addToReferenceManager() {
        if (ref != null && listener != null) {
            RealtimeReferenceManager.shared().addRef(ref, listener);
        }
    }
}
