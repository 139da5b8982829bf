/*
 * The common base for the app's screens. Its companion holds booking lists and locations that
 * services and screens share across the process, plus showError, the one path for server errors.
 * Each instance owns a CostTracker. onStart starts platform location updates and onStop removes
 * them. Each fix goes, in this order, to Application.lastLatLng, the tracker, onLocationChanged
 * and onLocationUpdated. The class also routes default view-model creation to factories built on
 * ApiClient's DriverApi, and it answers the permission dialog.
 */
package com.mm.mti.driver.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.PermissionDialogFragment
import app.driver.viewmodel.BookingViewModel
import app.driver.viewmodel.CheckBookingStatusViewModel
import app.driver.viewmodel.HomeViewModel
import app.driver.viewmodel.RegisterViewModel
import app.driver.viewmodel.ViewModelFactory
import app.driver.viewmodel.ViewModelFactory2
import app.driver.viewmodel.ViewModelFactory4
import app.network.api.ApiClient
import app.network.callback.ApiServiceProvider
import app.network.callback.ApiServiceProvider2
import app.network.callback.SessionProvider
import app.network.callback.SessionRepository
import androidx.core.content.ContextCompat
import app.state.AppState
import com.google.android.gms.maps.model.LatLng
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.offline.OfflineCalculationModel
import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.BookingModel
import com.mm.mti.driver.network.Application
import permission.PermissionDelegate

/**
 * Base of the app's screens: the booking lists and locations they share, the one routine that
 * shows a server's error list (and logs the driver out on the token error, code "1001"), and the
 * location fixes, delivered to onLocationChanged while a screen is in front.
 */
open class DriverBaseActivity : AppCompatActivity(), PermissionDelegate {

    /**
     * One meter per screen instance; a new screen starts with empty totals until startCostTracking
     * resumes from the stored rows.
     */
    private val costTracker = CostTracker(this)

    companion object {
        private const val TOKEN_ERROR = "1001"
        // The minimum gap between fixes from one provider; the minimum distance is 0, so a device
        // standing still keeps reporting.
        private const val MIN_TIME_MS = 3000L

        /** Bookings offered by push; the messaging service adds to it and the home list shows it. */
        @JvmField
        var bookingList: MutableList<BookingModel>? = ArrayList()

        /** Bookings the server took back; the home screen removes them from its list. */
        @JvmField
        var pendingBookingNotis: MutableList<Any?>? = ArrayList()

        /** Bookings the passenger cancelled; the trip screen closes on them. */
        @JvmField
        var cancelledBookings: MutableList<BookingModel>? = ArrayList()

        // bookingNotiList, removedBookingList and cancelledBookingList read and write the three
        // lists above directly; no copies are made.
        var bookingNotiList: MutableList<BookingModel>?
            get() = bookingList
            set(value) { bookingList = value }

        // The cast is unchecked: pendingBookingNotis holds Any?, so an entry that is not a
        // BookingModel fails only when it is read as one.
        @Suppress("UNCHECKED_CAST")
        var removedBookingList: MutableList<BookingModel>?
            get() = pendingBookingNotis as MutableList<BookingModel>?
            set(value) { pendingBookingNotis = value as MutableList<Any?>? }

        var cancelledBookingList: MutableList<BookingModel>?
            get() = cancelledBookings
            set(value) { cancelledBookings = value }

        // lastKnownLocation and currentLocation both receive each fix through onLocationChanged.
        @JvmField
        var lastKnownLocation: Location? = null

        @JvmField
        var currentLocation: Location? = null

        @JvmField
        var lastLocation: Location? = null

        /**
         * Shows the first error's message; the token error clears the stored driver and opens the
         * login screen, when logout is true.
         */
        @JvmStatic
        fun showError(activity: Activity, errors: List<ErrorToken>?, logout: Boolean = true) {
            // A null or empty list returns at once, so nothing is shown.
            if (errors.isNullOrEmpty()) return
            // The token error matches on any entry, not only the first; with logout false, the
            // error is only shown as a toast.
            if (logout && errors.any { it.fieldErrorCode == TOKEN_ERROR }) {
                // The route table is cleared before the login screen opens, and this screen
                // finishes, so back does not return to it.
                AppDatabase.getInstance(activity.applicationContext)!!.routeDao().clear()
                activity.startActivity(LoginActivity.IntentFactory.createIntent(activity.applicationContext, ""))
                activity.finish()
            }
            // The toast always shows the first error, even when the token error sits later in the
            // list; it also shows after a logout, and the application context lets it outlive the
            // finished screen.
            Toast.makeText(activity.applicationContext, errors[0].errorMessage, Toast.LENGTH_SHORT).show()
        }

        /** The trip screen's meter for a booking at the given status (4 stops it). */
        @JvmStatic
        fun startBookingRoute(activity: MapActivity, bookingId: Int, bookingStatus: Int, bookingType: Int, lat: Double, lng: Double) =
            activity.startCostTracking(bookingId, bookingType, bookingStatus, lat, lng)

        @JvmStatic
        fun handleApiError(activity: Activity, errors: List<ErrorToken>?) = showError(activity, errors)

        @JvmStatic
        fun showErrorsWithDefaults(activity: Activity, errors: List<ErrorToken>?) = showError(activity, errors)
    }

    /**
     * The instance forms all forward to the companion's showError; only showError(errors) uses the
     * default logout of true.
     */
    fun showError(errors: List<ErrorToken>?) = showError(this, errors)

    fun showError(errors: List<ErrorToken>?, logout: Boolean) = showError(this, errors, logout)

    fun showErrors(errors: List<ErrorToken>?, logout: Boolean) = showError(this, errors, logout)

    fun showErrorMessage(errors: List<ErrorToken>?, logout: Boolean) = showError(this, errors, logout)

    fun handleErrors(errors: List<ErrorToken>?, logout: Boolean) = showError(this, errors, logout)

    fun onTokenError(errors: List<ErrorToken>?, logout: Boolean) = showError(this, errors, logout)

    /** The views of the screen, under the name the listeners look them up by. */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /** The screen's loading view (vpLoading); the screen's reply handlers hide it again. */
    fun showLoader() {
        // On a screen without a vpLoading view, this does nothing.
        findViewById<View>(R.id.vpLoading)?.visibility = View.VISIBLE
    }

    // Location fixes: from the platform's GPS and network providers while the screen is started.
    private val locationListener = object : LocationListener {
        // Runs on the main looper; the shared lastLatLng and the meter are updated before the
        // screen's own hooks see the fix.
        override fun onLocationChanged(location: Location) {
            Application.lastLatLng = LatLng(location.latitude, location.longitude)
            costTracker.onLocation(location)
            this@DriverBaseActivity.onLocationChanged(location)
            onLocationUpdated(location)
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    override fun onStart() {
        super.onStart()
        // Updates run only between onStart and onStop, so a screen in the background gets no fixes
        // and its meter pauses.
        requestLocationUpdates()
    }

    override fun onStop() {
        // Removing the one listener stops both providers at once, since that listener serves both.
        super.onStop()
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
    }

    /** Starts the fixes, first handing the last known one to updateCurrentMarker. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // Without fine-location permission nothing starts, and the next onStart tries again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            // A provider the device lacks is skipped; when both are present, both deliver fixes to
            // the same listener and meter.
            if (manager.allProviders.contains(provider)) {
                // A cached fix, which may be old, moves the marker at once without reaching the
                // meter.
                manager.getLastKnownLocation(provider)?.let { updateCurrentMarker(it) }
                manager.requestLocationUpdates(provider, MIN_TIME_MS, 0f, locationListener, Looper.getMainLooper())
            }
        }
    }

    /**
     * Meters the booking while it is on its way (status 3): each fix becomes a stored route row and
     * the cost and distance reach the screen's TrackingView. Another status stops the meter.
     */
    fun startCostTracking(bookingId: Int, bookingType: Int, bookingStatus: Int, startLat: Double, startLng: Double, offline: OfflineCalculationModel? = null) =
        costTracker.start(bookingId, bookingStatus, startLat, startLng, offline)

    /** The passenger is picked up: the meter starts from nothing. */
    fun onStartRide() = costTracker.reset()

    /** Each new fix; the home and trip screens move their markers and send it on. */
    open fun onLocationChanged(location: Location) {
        // Screens that override this should call super to keep these shared locations current.
        lastKnownLocation = location
        currentLocation = location
    }

    /**
     * The driver's credit state (0: enough credit; any other value: low). It is kept in AppState,
     * and a screen with the credit card marks the card activated while the credit is low.
     */
    open fun updateCreditStatus(status: Int) {
        AppState.creditStatus = status
        // Status 2, for example, marks the card activated; a screen with no cardCredit view only
        // stores the status.
        findViewById<View>(R.id.cardCredit)?.isActivated = status != 0
    }

    open fun onLocationUpdated(location: Location) {}

    open fun updateCurrentMarker(location: Location) {}

    open fun checkLocationPermissions() {}

    /**
     * The view models that screens take with `by viewModels()` and no factory, each on its
     * repository over the app's DriverApi.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // ApiClient is fetched once each time this method runs and is shared by every view model
        // the returned factory makes.
        val api = ApiClient.getInstance(applicationContext).api
        val fallback = super.getDefaultViewModelProviderFactory()
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Matches the exact class; any other class, including subclasses of these, goes to
                // the default AndroidX factory.
                val factory: ViewModelProvider.Factory = when (modelClass) {
                    RegisterViewModel::class.java -> ViewModelFactory(ApiServiceProvider(api))
                    BookingViewModel::class.java -> ViewModelFactory2(SessionRepository(api))
                    HomeViewModel::class.java -> ViewModelFactory2(SessionProvider(api))
                    CheckBookingStatusViewModel::class.java -> ViewModelFactory4(ApiServiceProvider2(api))
                    else -> fallback
                }
                return factory.create(modelClass)
            }
        }
    }

    /** The location-permission dialog's Allow: the permission is asked for. */
    override fun onConfirmClicked() = checkLocationPermissions()

    /** Its Cancel: the dialog closes. */
    override fun onPositiveClick() {
        // Dismisses every permission dialog in this screen's fragment manager, not only the one
        // that was clicked.
        supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().forEach { it.dismiss() }
    }
}
