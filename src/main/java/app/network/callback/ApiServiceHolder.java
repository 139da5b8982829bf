package app.network.callback;

import app.network.api.DriverApi;

/**
 * Holds a single DriverApi. instance is volatile, so a value written by one thread is visible to
 * others. Lock is a dedicated monitor type.
 */
public final class ApiServiceHolder {

    public static volatile ApiServiceHolder instance;
    public static final Lock lock = new Lock();
    public final DriverApi apiService;
    /** The same DriverApi, under the name the coroutine bodies read. */
    public final DriverApi api;

    public static final class Lock {
    }

    public ApiServiceHolder(DriverApi driverApi) {
        apiService = driverApi;
        this.api = driverApi;
    }

}
