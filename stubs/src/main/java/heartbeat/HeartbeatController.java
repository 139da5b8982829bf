// Stand-in for Firebase's DefaultHeartBeatController (not in the served firebase-common 20.0.0):
// what it is made from.
package heartbeat;

import android.content.Context;

import java.util.Set;

import com.google.firebase.inject.Provider;

public class HeartbeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Provider userAgentProvider;

    public HeartbeatController(Context context, String persistenceKey, Set consumers, Provider userAgentProvider) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
    }
}
