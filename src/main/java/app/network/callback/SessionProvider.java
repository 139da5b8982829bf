/*
 * Declares a singleton holder whose constructor takes a DriverApi but stores nothing, beside a
 * volatile instance and a lock.
 */
package app.network.callback;

import app.network.api.DriverApi;

public final class SessionProvider {

    public static volatile SessionProvider instance;

    public SessionProvider(DriverApi apiClient) {
    }

    public static final SessionProvider.Lock lock = new SessionProvider.Lock();

    public static final class Lock {
    }
}
