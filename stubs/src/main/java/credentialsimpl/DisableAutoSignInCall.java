// Stand-in for Play services' disable-auto-sign-in call (not served here): when run it reports a
// success status to its listeners.
package credentialsimpl;

import java.util.ArrayList;
import java.util.List;

import apiclient.ApiClient;

public class DisableAutoSignInCall implements ApiClient.Call {
    /** Told the call's status code. */
    public interface StatusListener {
        void onStatus(int statusCode);
    }

    public final ApiClient apiClient;
    private final List<StatusListener> listeners = new ArrayList<>();
    private Integer status;

    public DisableAutoSignInCall(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public synchronized void run() {
        status = 0;
        for (StatusListener listener : listeners) {
            listener.onStatus(status);
        }
    }

    public synchronized void addStatusListener(StatusListener listener) {
        if (status != null) {
            listener.onStatus(status);
        } else {
            listeners.add(listener);
        }
    }
}
