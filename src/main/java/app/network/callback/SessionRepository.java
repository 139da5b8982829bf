package app.network.callback;

import app.network.api.DriverApi;

/**
 * Keeps the DriverApi it is given. The instance field is volatile, so writes are seen across
 * threads.
 */
public final class SessionRepository {
    public static volatile SessionRepository instance;
    public static final Lock lock = new Lock();

    public SessionRepository(DriverApi driverApi) {
        this.apiService = driverApi;
        this.api = driverApi;
    }

    public static final class Lock {
    }

    public final DriverApi apiService;
    /** The same DriverApi, under the name the coroutine bodies read. */
    public final DriverApi api;
}
