/*
 * Keeps a single ApiClientProvider holding a DriverApi, created lazily by get() using
 * double-checked locking on lock.
 */
package app.network.callback;

import app.network.api.DriverApi;

public final class ApiClientProvider {

    public static volatile ApiClientProvider instance;

    public final DriverApi apiClient;

    public ApiClientProvider(DriverApi apiClient) {
        this.apiClient = apiClient;
    }

    public static final ApiClientProvider.Lock lock = new ApiClientProvider.Lock();

    public static final class Lock {
    }

    /**
     * The one ApiClientProvider, made on the first call with the DriverApi given.
     */
    public static ApiClientProvider get(DriverApi driverApi) {
        // The volatile read gives a lock-free fast path. Once instance is set, later driverApi
        // arguments are ignored.
        ApiClientProvider result = instance;
        if (result == null) {
            synchronized (lock) {
                // Checked again under the lock, since another thread may have created the instance
                // in the meantime.
                result = instance;
                if (result == null) {
                    result = new ApiClientProvider(driverApi);
                    instance = result;
                }
            }
        }
        return result;
    }
}
