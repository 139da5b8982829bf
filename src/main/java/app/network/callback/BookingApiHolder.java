/*
 * Holds one DriverApi in a final field, beside a static volatile instance slot and a static Lock
 * object to synchronize on.
 */
package app.network.callback;

import app.network.api.DriverApi;

public final class BookingApiHolder {
    public static final Lock lock = new Lock();
    public volatile static BookingApiHolder instance;

    public final DriverApi apiService;

    public BookingApiHolder(DriverApi apiService) {
        this.apiService = apiService;
    }

    public static final class Lock {
    }
}
