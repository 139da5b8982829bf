/*
 * Holds one DriverApi under two field names, dataSource and api, next to a static volatile
 * instance slot and a lock object that the constructor never touches.
 */
package app.network.callback;

import app.network.api.DriverApi;

public final class DataServiceProvider {

    public static volatile DataServiceProvider instance;
    public static final Lock lock = new Lock();
    public final DriverApi dataSource;
    /** The same DriverApi, under the name the coroutine bodies read. */
    public final DriverApi api;

    public DataServiceProvider(DriverApi dataSourceProvider) {
        this.dataSource = dataSourceProvider;
        this.api = dataSourceProvider;
    }

    public static final class Lock {
    }
}
