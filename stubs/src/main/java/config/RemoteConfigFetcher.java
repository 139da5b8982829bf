// Stand-in for FirebaseRemoteConfig under another name (not served here): activatedCache and
// executor under the names the chat code reads.
package config;

import java.util.concurrent.Executor;

import configstore.RemoteConfigCache;

public class RemoteConfigFetcher extends ad.a_2 {
    public final RemoteConfigCache activatedCache;
    public final Executor executor;

    public RemoteConfigFetcher(ha.b_2 abt, Executor executor, RemoteConfigCache activated, bd.d_2 fetched) {
        super(abt, executor, activated, fetched);
        this.activatedCache = activated;
        this.executor = executor;
    }
}
