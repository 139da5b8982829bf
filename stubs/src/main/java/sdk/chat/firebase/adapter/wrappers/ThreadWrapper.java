// Stand-in for sdk.chat.firebase.adapter.wrappers.ThreadWrapper (the chat SDK, not served here): a
// thread and its path in the chat's database; on listens to the thread's meta, off stops.
package sdk.chat.firebase.adapter.wrappers;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import reactive.Completion;
import sdk.chat.core.dao.Thread;
import sdk.chat.firebase.adapter.FirebasePaths;
import sdk.guru.realtime.RealtimeEventListener;
import sdk.guru.realtime.RealtimeReferenceManager;

public class ThreadWrapper {
    public final Thread model;

    public ThreadWrapper(Thread model) {
        this.model = model;
    }

    public Thread getModel() {
        return model;
    }

    public Completion on() {
        return Completion.of(Completable.fromAction(() -> {
            firebasedb.DatabaseRef ref = FirebasePaths.threadRef(model.getEntityID()).child("meta");
            if (!RealtimeReferenceManager.shared().isOn(ref)) {
                RealtimeEventListener listener = new RealtimeEventListener().onValue(new RealtimeEventListener.Value() {
                    @Override
                    public void trigger(cb.b_2 data, boolean hasValue) {
                        if (hasValue && data.value instanceof Map) {
                            model.setMetaValues(new HashMap<>((Map<String, Object>) data.value), false);
                        }
                    }
                });
                ref.addValueListener(listener);
                RealtimeReferenceManager.shared().addRef(ref, listener);
            }
        }));
    }

    public void off() {
        RealtimeReferenceManager.shared().removeListeners(FirebasePaths.threadRef(model.getEntityID()).child("meta"));
    }

    /** The thread's own fields as they are stored. */
    public Map<String, Object> serialize() {
        Map<String, Object> values = new HashMap<>();
        values.put("creation-date", model.getCreationDate() == null ? null : model.getCreationDate().getTime());
        values.put("creator", model.getCreator() == null ? null : model.getCreator().getEntityID());
        values.put("name", model.getName());
        values.put("type", (long) model.getType());
        return values;
    }
}
