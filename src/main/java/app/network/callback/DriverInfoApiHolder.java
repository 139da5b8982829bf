package app.network.callback;

import app.network.api.DriverApi;

public final class DriverInfoApiHolder {
    /**
     * Volatile, so a thread reading instance without holding lock sees a fully constructed holder
     * and its apiService.
     */
    public volatile static DriverInfoApiHolder instance;
    public static final Lock lock = new Lock();

    public final DriverApi apiService;
    /** The same DriverApi, under the name the coroutine bodies read. */
    public final DriverApi api;

    public DriverInfoApiHolder(DriverApi apiService) {
        this.apiService = apiService;
        this.api = apiService;
    }

    public static final class Lock {
    }
}
