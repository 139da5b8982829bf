/*
 * Keeps one DriverApi behind a lazily made single WalletRepository. getInstance reads the volatile
 * instance without locking. Only while it is null does it re-read and set it inside a block
 * synchronized on lock, so racing first calls build one object.
 */
package app.network.callback;

import app.network.api.DriverApi;

public final class WalletRepository {
    public final DriverApi apiService;
    public static volatile WalletRepository instance;
    public static final Lock lock = new Lock();

    public WalletRepository(DriverApi driverApi) {
        this.apiService = driverApi;
    }

    public static final class Lock {
    }

    /**
     * The one WalletRepository, made on the first call with the DriverApi given.
     */
    public static WalletRepository getInstance(DriverApi driverApi) {
        // A DriverApi passed after the first call is ignored; the first one stays.
        WalletRepository result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    result = new WalletRepository(driverApi);
                    instance = result;
                }
            }
        }
        return result;
    }
}
