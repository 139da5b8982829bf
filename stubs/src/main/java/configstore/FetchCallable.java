// Stand-in for Remote Config's cache write (not served here): the fetched values go into the cache.
package configstore;

import java.util.concurrent.Callable;

public class FetchCallable implements Callable<Object> {
    public final int kind;
    public final RemoteConfigCache cache;
    public final RemoteConfigResponse response;

    public FetchCallable(int kind, RemoteConfigCache cache, RemoteConfigResponse response) {
        this.kind = kind;
        this.cache = cache;
        this.response = response;
    }

    @Override
    public Object call() {
        cache.put(response);
        return null;
    }
}
