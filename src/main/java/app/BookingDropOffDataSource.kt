/*
 * Publishes whether the phone is online as a LiveData that listens to the default network only
 * while it has active observers. onActive reads the current state at once and registers the
 * callback, and onInactive unregisters it, so the connectivity callback is dropped whenever the
 * observers go away.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/** Whether the phone is online, for the trip summary's address lookup; true when a network comes up. */
class BookingDropOffDataSource(context: Context) : LiveData<Boolean>() {
    /**
     * The application context keeps the service lookup from holding a reference to an activity.
     */
    private val connectivity = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue is used because network callbacks arrive off the main thread, and the
            // value reaches observers on the main thread later.
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Another network may still be up, e.g. Wi-Fi is lost while mobile data stays, so the
            // state is read again instead of being set to false.
            postValue(connectivity.activeNetwork != null)
        }
    }

    override fun onActive() {
        // Set directly because onActive runs on the main thread, so a new observer has a value
        // before any callback fires.
        value = connectivity.activeNetwork != null
        connectivity.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivity.unregisterNetworkCallback(callback)
    }
}
