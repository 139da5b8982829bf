// Stand-in for Room's MultiInstanceInvalidationService binder (its compiled name; the served Room
// keeps it private): clients register under a database name, and an invalidation of tables goes
// to the other clients of that name. this$0 holds the callbacks (x) and client names (w).
package androidx.room;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import app.chat.support.InvalidationCallback;
import app.chat.support.InvalidationServiceStub;

public class MultiInstanceInvalidationService$b extends InvalidationServiceStub {

    /** The service's state. */
    public static final class Service {
        public int maxClientId;
        public final Map<Integer, String> w = new HashMap<>();
        public final RemoteCallbackList<InvalidationCallback> x = new RemoteCallbackList<InvalidationCallback>() {
            @Override
            public void onCallbackDied(InvalidationCallback callback, Object cookie) {
                w.remove((Integer) cookie);
            }
        };
    }

    public final Service this$0;

    public MultiInstanceInvalidationService$b(Service service) {
        this.this$0 = service;
    }

    /** Registers a client of the named database; its id, or 0 without a name. */
    public int r(InvalidationCallback callback, String name) {
        if (name == null) {
            return 0;
        }
        synchronized (this$0.x) {
            int clientId = ++this$0.maxClientId;
            if (this$0.x.register(callback, clientId)) {
                this$0.w.put(clientId, name);
                return clientId;
            }
            this$0.maxClientId--;
            return 0;
        }
    }

    /** Tells the other clients of the same database that the tables changed. */
    public void p(String[] tables, int clientId) {
        synchronized (this$0.x) {
            String name = this$0.w.get(clientId);
            if (name == null) {
                return;
            }
            int count = this$0.x.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    int targetId = (Integer) this$0.x.getBroadcastCookie(i);
                    if (targetId != clientId && name.equals(this$0.w.get(targetId))) {
                        try {
                            this$0.x.getBroadcastItem(i).onInvalidated(tables);
                        } catch (RemoteException ignored) {
                            // a client that has gone is dropped by the callback list
                        }
                    }
                }
            } finally {
                this$0.x.finishBroadcast();
            }
        }
    }
}
