package app.network.callback;

import app.network.api.DriverApi;

public final class DriverApiHolder {
    public static final Lock lock = new Lock();
    /**
     * Volatile, so a thread reading instance without holding lock sees a fully built holder.
     */
    public volatile static DriverApiHolder instance;

    public final DriverApi apiService;
    /** The same DriverApi, under the name the coroutine bodies read. */
    public final DriverApi api;

    public DriverApiHolder(DriverApi api) {
        this.apiService = api;
        this.api = api;
    }

    public static final class Lock {
    }
}
