// Stand-in for Remote Config's ConfigCacheClient under another name (not served here): executor
// is the one its writes run on.
package configstore;

import java.util.concurrent.Executor;

public class RemoteConfigCache extends bd.d_2 {
    public final Executor executor;

    public RemoteConfigCache(bd.i_2 storage, Executor executor) {
        super(storage);
        this.executor = executor;
    }
}
