package app.network.callback;

import app.network.api.DriverApi;

/**
 * Holds one DriverApi, set at construction. instance is volatile, so a write by one thread is
 * visible to others.
 */
public final class ApiServiceProvider2 {

    public static volatile ApiServiceProvider2 instance;
    public static final Lock lock = new Lock();
    public final DriverApi dataSource;
    /** The same DriverApi, under the name the coroutine bodies read. */
    public final DriverApi api;

    public ApiServiceProvider2(DriverApi dataSource) {
        this.dataSource = dataSource;
        this.api = dataSource;
    }

    public static final class Lock {
    }
}
