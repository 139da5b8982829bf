/*
 * Holds a DriverApi under two fields, apiService and api, which the constructor sets to the same
 * reference, beside a volatile instance and a lock object.
 */
package app.network.callback;

import app.network.api.DriverApi;

public final class ApiServiceProvider {

    public static volatile ApiServiceProvider instance;

    public final DriverApi apiService;
    /** The same DriverApi, under the name the coroutine bodies read. */
    public final DriverApi api;

    public ApiServiceProvider(DriverApi apiService) {
        this.apiService = apiService;
        this.api = apiService;
    }

    public static final ApiServiceProvider.Lock lock = new ApiServiceProvider.Lock();

    public static final class Lock {
    }
}
