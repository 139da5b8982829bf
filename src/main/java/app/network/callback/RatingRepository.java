package app.network.callback;

import app.network.api.DriverApi;

/**
 * Keeps the DriverApi it is given. The volatile instance makes writes visible across threads.
 */
public final class RatingRepository {
    public final DriverApi apiService;
    /** The same DriverApi, under the name the coroutine bodies read. */
    public final DriverApi api;
    public static volatile RatingRepository instance;
    public static final Lock lock = new Lock();

    public RatingRepository(DriverApi driverApi) {
        this.apiService = driverApi;
        this.api = driverApi;
    }

    public static final class Lock {
    }
}
