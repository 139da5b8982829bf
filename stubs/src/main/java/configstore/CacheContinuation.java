// Stand-in for Remote Config's cache update step (not served here): once written, the values are
// the cache's.
package configstore;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CacheContinuation implements SuccessContinuation<Object, Object> {
    public final RemoteConfigCache cache;
    public final RemoteConfigResponse response;

    public CacheContinuation(RemoteConfigCache cache, RemoteConfigResponse response) {
        this.cache = cache;
        this.response = response;
    }

    @Override
    public Task<Object> then(Object result) {
        cache.put(response);
        return Tasks.forResult(response);
    }
}
