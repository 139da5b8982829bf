/*
 * Stores a DriverApi in a final field, next to a static volatile instance slot and a static Lock
 * to synchronize on.
 */
package app.network.callback;

import app.network.api.DriverApi;

public final class NotificationApiHolder {

    public final DriverApi apiService;
    public volatile static NotificationApiHolder instance;
    public static final Lock lock = new Lock();

    public NotificationApiHolder(DriverApi driverApi) {
        this.apiService = driverApi;
    }

    public static final class Lock {
    }
}
