package app.network.callback;

import app.network.api.DriverApi;

/**
 * Holds one DriverApi, set at construction. instance is volatile, so a write by one thread is
 * visible to others.
 */
public final class ApiServiceProvider2 {

    public static volatile ApiServiceProvider2 instance;
    public static final Lock lock = new Lock();
    public final DriverApi api;

    public ApiServiceProvider2(DriverApi api) {
        this.api = api;
    }

    public static final class Lock {
    }
}
