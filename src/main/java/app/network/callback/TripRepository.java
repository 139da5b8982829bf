package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import app.network.api.DriverApi;

/**
 * Holds the DriverApi it is given. The volatile instance makes a write from one thread visible to
 * others.
 */
public final class TripRepository {
    public final DriverApi apiService;
    /** The same DriverApi, under the name the coroutine bodies read. */
    public final DriverApi api;
    public static volatile TripRepository instance;
    public static final Lock lock = new Lock();

    public TripRepository(DriverApi driverApi) {
        this.apiService = driverApi;
        this.api = driverApi;
        // The created live data is not kept.
        new MutableLiveData<>();
    }

    public static final class Lock {
    }

    /**
     * The one TripRepository, made on the first call with the DriverApi given.
     */
    public static TripRepository getInstance(DriverApi driverApi) {
        TripRepository result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    result = new TripRepository(driverApi);
                    instance = result;
                }
            }
        }
        return result;
    }
}
