/*
 * Runs the driver's home screen: a map with the driver's own marker and nearby drivers, a list of
 * incoming bookings, and the credit balance. Location callbacks go through updateCurrentMarker,
 * which redraws markers and asks the nearby-driver view model for fresh data; the callbacks also
 * report the position to the server through locationViewModel. The booking list and pending
 * notifications are shared fields reached through DriverBaseActivity, read and changed by the
 * event-bus handlers, onResume and removeBookingFromList, and the adapter is rebound from that
 * shared list each time. A Timer started in onCreate, and restarted by startTimers, runs
 * MainActivityRefreshTask until onDestroy cancels it. Booking-status and accept responses open
 * MapActivity, and a saved offline end-job response sends the user to FrameActivity instead.
 */
package com.mm.mti.driver.activity

import app.adapters.BookingAcceptListener
import app.adapters.BookingListAdapter
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.d0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import booking.BookingRemovalTask
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.eventbusevents.NotiBookingEvent
import com.mm.mti.driver.data.eventbusevents.RemoveBookingEvent
import com.mm.mti.driver.data.model.booking.StartLattharBookingRequest
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptRequest
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationRequest
import com.mm.mti.driver.data.model.home.CreditIncomeRequest
import com.mm.mti.driver.data.model.home.CreditIncomeResponse
import com.mm.mti.driver.data.model.home.PeakLocationModel
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverRequest
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverResponse
import com.mm.mti.driver.data.model.register.EmptyRequest
import com.mm.mti.driver.data.vos.CreditIncomeVO
import com.mm.mti.driver.model.BookingDropOffDataModel
import com.mm.mti.driver.model.BookingModel
import com.mm.mti.driver.model.BookingStatusDataModel
import com.mm.mti.driver.model.EndJobModel
import com.mm.mti.driver.model.NearByDriverInfoModel
import com.mm.mti.driver.model.TopUpNotificationModel
import com.mm.mti.driver.network.Application
import com.mm.mti.driver.services.FetchAddressIntentService
import app.booking.DriverDao
import de.hdodenhof.circleimageview.CircleImageView
import di.Injection
import app.dialog.BaseDialogFragment
import app.dialog.MessageDialog
import app.dialog.RatingDialogFragment
import app.listener.PeakLocationsListener
import events.TopUpEvent
import listener.DialogListener
import listener.RefreshListener
import location.MyLocationButtonListener
import app.booking.status.TokenTaskListener
import app.booking.status.CheckBookingStatusHandler
import app.booking.status.MainActivityRefreshTask
import main.MainClickListener
import app.booking.status.PeakLocationHandler
import app.booking.status.TimerPreloadHandler
import main.ViewClickListener
import map.MapHelper
import menu.MenuClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.AppPreferences
import profile.ProfileClickListener
import app.driver.ui.SettingsBottomSheet
import app.state.AppState
import viewmodel.BookingViewModel
import app.driver.viewmodel.CheckBookingStatusViewModel
import app.driver.viewmodel.GoOfflineViewModel
import viewmodel.HomeViewModel
import app.driver.viewmodel.NearByDriverViewModel
import viewmodel.RegisterViewModel
import java.util.Timer

/**
 * The activity serves as map callback, dialog result target, the adapter's accept listener, and
 * the refresh and peak-locations listener, so those collaborators call back into the methods
 * below.
 */
open class MainActivity : DriverBaseActivity(), OnMapReadyCallback, DialogListener, BookingAcceptListener,
    RefreshListener, PeakLocationsListener {

    /**
     * Null until onMapReady; every drawing path checks it, so location fixes that arrive earlier
     * are only recorded and reported to the server.
     */
    @JvmField
    var googleMap: GoogleMap? = null
    @JvmField
    var database: AppDatabase? = null
    /**
     * Built in onCreate on a main-thread Handler and passed to FetchAddressIntentService by
     * fetchAddress; the service's reply is delivered on that handler.
     */
    lateinit var resultReceiver: LocationResultReceiver
    @JvmField
    var driverDao: DriverDao? = null
    @JvmField
    var bookingAdapter: BookingListAdapter? = null
    /**
     * Set back to null whenever the map is cleared, so updateCurrentMarker adds a new marker
     * instead of moving one that is no longer on the map.
     */
    var driverMarker: Marker? = null
    /**
     * When true, the next updateCurrentMarker animates the camera to the point and sets this back
     * to false; onCreate, updateCurrentMarker(Location) and showing a message dialog set it to
     * true again.
     */
    @JvmField
    var initialCameraMove = true
    /**
     * The last fix seen by onLocationChanged or updateCurrentMarker(Location); its bearing, when
     * present, rotates the driver marker, and it is the point sent for nearby-driver queries.
     */
    var lastLocation: Location? = null
    @JvmField
    var creditIncome: CreditIncomeVO? = null
    @JvmField
    var peakLocation: PeakLocationModel? = null
    /**
     * Degrees applied to the driver marker; keeps the previous value when the latest fix has no
     * bearing.
     */
    var bearing = 0f
    /**
     * The one message dialog tracked at a time; error dialogs are created only while this is null,
     * and onDialogResult clears it, so repeated failures do not stack dialogs.
     */
    @JvmField
    var activeDialog: MessageDialog? = null
    lateinit var mBottomFragment: SettingsBottomSheet
    /**
     * Replaced by each code-1 nearby-driver response that has data; markers are drawn from it only
     * when its first entry has a nonzero latitude.
     */
    var nearbyDrivers: List<NearByDriverInfoModel>? = ArrayList()
    /**
     * Set to false in onCreate when the stored driver's vehicleTypeId is 2, which stops
     * nearby-driver requests and markers; true otherwise.
     */
    var isOnline = true
    /**
     * The timer and its task are replaced together by onCreate and startTimers; onDestroy cancels
     * the timer.
     */
    var refreshTimer: Timer? = null
    var refreshTask: MainActivityRefreshTask? = null
    /**
     * Constructed with the activity on the main thread, so the runnables posted to it run on the
     * UI thread.
     */
    @JvmField
    val handler = Handler()
    /**
     * Replaced by a new instance whenever it is shown; isAdded is the test every caller uses to
     * choose between showing and dismissing it.
     */
    @JvmField
    var loadingDialog = BaseDialogFragment()
    /**
     * Copied from the launching intent's THREAD_ID extra and forwarded to MapActivity; stays empty
     * when the extra is absent.
     */
    @JvmField
    var threadId = ""
    var updateUrl = ""

    /**
     * Each view model is created lazily by viewModels with a factory from Injection; observers
     * registered with this activity as owner receive responses only while it is active.
     */
    val locationViewModel: RegisterViewModel by viewModels {
        Injection.provideRegisterViewModelFactory(this)
    }
    val bookingViewModel: BookingViewModel by viewModels {
        Injection.provideBookingViewModelFactory(this)
    }
    val homeViewModel: HomeViewModel by viewModels {
        Injection.provideHomeViewModelFactory(applicationContext)
    }
    /**
     * Holds the Lazy itself instead of delegating with by, so callers read .value to reach the
     * view model.
     */
    @JvmField
    val goOfflineViewModel = viewModels<GoOfflineViewModel> {
        Injection.provideGoOfflineViewModelFactory(this)
    }
    val bookingStatusViewModel: CheckBookingStatusViewModel by viewModels {
        Injection.provideCheckBookingStatusViewModelFactory(this)
    }
    val nearbyDriverViewModel: NearByDriverViewModel by viewModels {
        Injection.provideNearByDriverViewModelFactory(this)
    }

    /**
     * Toggles the loading dialog, then asks the server whether the driver already has a booking.
     * Code 1 with a nonzero bookingId opens MapActivity with the whole response; code 1 with no
     * data or bookingId 0 just closes the open dialogs; code 1000 shows the error or message; any
     * other code shows the internet-connection dialog, and a result of 1 from it makes
     * onDialogResult call this again. Every branch ends with the loading dialog dismissed if it is
     * still added.
     */
    fun checkBookingStatus() {
        if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        } else {
            loadingDialog = BaseDialogFragment()
            val transaction = supportFragmentManager.beginTransaction()
            // Removing any fragment already tagged loading_dialog before showing keeps a single
            // loading dialog under that tag.
            val previous = supportFragmentManager.findFragmentByTag("loading_dialog")
            if (previous != null) {
                transaction.remove(previous)
            }
            transaction.addToBackStack(null)
            // Not cancelable, so only the explicit dismiss calls close it.
            loadingDialog.isCancelable = false
            if (!loadingDialog.isVisible) {
                loadingDialog.show(transaction, "loading_dialog")
            }
        }
        val request = EmptyRequest()
        bookingStatusViewModel.checkBookingStatus(request)
        // Code 1 is handled as success and 1000 as a server error with an optional error object;
        // every other code opens the internet-connection dialog.
        bookingStatusViewModel.checkBookingStatusResponse.observe(this) { response: CheckBookingStatusResponse ->
            if (response.responseCode == 1) {
                if (response.data != null) {
                    val data: BookingStatusDataModel = response.data!!
                    // A bookingId of 0 is treated as no current booking, so only the dialogs are
                    // closed.
                    if (data.bookingId != 0) {
                        // Same toggle as at the top of the method: dismiss when added, otherwise
                        // show a fresh one; the lines after startActivity dismiss it again if it
                        // is added.
                        if (loadingDialog.isAdded) {
                            loadingDialog.dismiss()
                        } else {
                            loadingDialog = BaseDialogFragment()
                            val transaction = supportFragmentManager.beginTransaction()
                            val previous = supportFragmentManager.findFragmentByTag("loading_dialog")
                            if (previous != null) {
                                transaction.remove(previous)
                            }
                            transaction.addToBackStack(null)
                            loadingDialog.isCancelable = false
                            if (!loadingDialog.isVisible) {
                                loadingDialog.show(transaction, "loading_dialog")
                            }
                        }
                        val intent = Intent(this, MapActivity::class.java)
                        val bundle = Bundle()
                        // The response is stored as a Serializable inside a bundle, and the bundle
                        // goes into the intent under the same key, so the receiver reads the
                        // bundle first and then the response.
                        bundle.putSerializable("booking_check_accept_data", response)
                        intent.putExtra("booking_check_accept_data", bundle)
                        intent.putExtra("THREAD_ID", threadId)
                        startActivity(intent)
                        val dialog = activeDialog
                        if (dialog != null && dialog.isAdded) {
                            activeDialog?.dismiss()
                        }
                        if (loadingDialog.isAdded) {
                            loadingDialog.dismiss()
                        }
                    } else {
                        val dialog = activeDialog
                        if (dialog != null && dialog.isAdded) {
                            activeDialog?.dismiss()
                        }
                        if (loadingDialog.isAdded) {
                            loadingDialog.dismiss()
                        }
                    }
                } else {
                    val dialog = activeDialog
                    if (dialog != null && dialog.isAdded) {
                        activeDialog?.dismiss()
                    }
                    if (loadingDialog.isAdded) {
                        loadingDialog.dismiss()
                    }
                }
            } else if (response.responseCode != 1000) {
                if (loadingDialog.isAdded) {
                    loadingDialog.dismiss()
                }
                if (activeDialog == null) {
                    activeDialog = MessageDialog.newInstance(
                        "Internet Connection", "Please check your internet connection",
                        "Try Again", 1
                    )
                    val transaction = supportFragmentManager.beginTransaction()
                    val previous = supportFragmentManager.findFragmentByTag("cancel_dialog")
                    if (previous != null) {
                        transaction.remove(previous)
                    }
                    transaction.addToBackStack(null)
                    activeDialog?.isCancelable = false
                    if (!activeDialog!!.isVisible) {
                        // Resetting initialCameraMove makes the next position update recentre the
                        // camera.
                        initialCameraMove = true
                        activeDialog?.show(transaction, "cancel_dialog")
                    }
                }
            } else {
                if (response.error != null) {
                    DriverBaseActivity.showError(this, response.error)
                } else {
                    Toast.makeText(this, response.responseMessage, 0).show()
                }
                if (loadingDialog.isAdded) {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    /**
     * Requests the credit summary. Code 1 shows the minimum remaining credit text, keeps the data
     * in creditIncome and subscribes to each Firebase Messaging topic in driverNoti, reporting
     * completion to TokenTaskListener with mode 1. Code 1000 shows the error or message; code 5000
     * with a non-empty updateUrl opens a non-cancelable update dialog, and onDialogResult opens
     * the store for a result of 3; anything else shows the message as a toast.
     */
    fun loadCreditIncome() {
        val request = CreditIncomeRequest()
        homeViewModel.getCreditIncome(request)
        homeViewModel.creditIncomeResponse.observe(this) { response: CreditIncomeResponse ->
            if (response.responseCode == 1) {
                // The credit status comes from AppState, not from this response.
                updateCreditStatus(AppState.creditStatus)
                findViewById<TextView>(R.id.tvCreditAmount).text = response.data!!.minRemainingCreditText
                creditIncome = response.data!!
                val driverNoti: List<String> = response.data!!.driverNoti
                // An empty driverNoti list subscribes to nothing.
                for (topic in driverNoti) {
                    FirebaseMessaging.getInstance().subscribeToTopic(topic)
                        .addOnCompleteListener(TokenTaskListener(this, 1))
                }
            } else if (response.responseCode == 1000) {
                if (response.error != null) {
                    DriverBaseActivity.showError(this, response.error)
                } else {
                    Toast.makeText(this, response.responseMessage, 0).show()
                }
            } else if (response.responseCode == 5000 && response.updateUrl != null) {
                if (response.updateUrl!!.length > 0) {
                    val newUpdateUrl = response.updateUrl!!
                    val responseMessage = response.responseMessage
                    // Stored before the dialog opens so onDialogResult can fall back to it.
                    updateUrl = newUpdateUrl
                    activeDialog = MessageDialog.newInstance(getString(2131952388), responseMessage, "Update", 3)
                    val transaction = supportFragmentManager.beginTransaction()
                    val previous = supportFragmentManager.findFragmentByTag("update_dialog")
                    if (previous != null) {
                        transaction.remove(previous)
                    }
                    transaction.addToBackStack(null)
                    activeDialog!!.isCancelable = false
                    if (!activeDialog!!.isVisible) {
                        initialCameraMove = true
                        activeDialog!!.show(transaction, "update_dialog")
                    }
                } else {
                    Toast.makeText(this, response.responseMessage, 0).show()
                }
            } else {
                Toast.makeText(this, response.responseMessage, 0).show()
            }
        }
    }

    /**
     * Sends the point to the nearby-driver endpoint. The response arrives later, so a caller that
     * draws right after this call draws from the list of an earlier response. Code 1 with data
     * replaces nearbyDrivers; code 1000 shows the error, or dismisses the loading dialog when
     * there is none; other codes open the internet-connection dialog only when no message dialog
     * is tracked.
     */
    fun loadNearbyDrivers(location: Location) {
        val request = NearByDriverRequest()
        request.currentLatitude = location.latitude
        request.currentLongitude = location.longitude
        nearbyDriverViewModel.getNearByDrivers(request)
        nearbyDriverViewModel.nearByDriverResponse.observe(this) { response: NearByDriverResponse ->
            if (response.responseCode == 1) {
                if (response.data != null) {
                    nearbyDrivers = response.data
                }
            } else if (response.responseCode == 1000) {
                if (response.error != null) {
                    DriverBaseActivity.showError(this, response.error)
                } else if (loadingDialog.isAdded) {
                    loadingDialog.dismiss()
                }
            } else if (activeDialog == null) {
                activeDialog = MessageDialog.newInstance(
                    "Internet Connection", "Please check your internet connection",
                    "Try Again", 1
                )
                val transaction = supportFragmentManager.beginTransaction()
                val previous = supportFragmentManager.findFragmentByTag("cancel_dialog")
                if (previous != null) {
                    transaction.remove(previous)
                }
                transaction.addToBackStack(null)
                activeDialog!!.isCancelable = false
                if (!activeDialog!!.isVisible) {
                    initialCameraMove = true
                    activeDialog!!.show(transaction, "cancel_dialog")
                }
            }
        }
    }

    /**
     * Removes the booking from the shared list, drops every pending notification with the same
     * bookingId, cancels notifications once the list is empty, and rebinds the adapter. Exceptions
     * inside the try, such as a null adapter or a pending entry that is not a BookingModel, are
     * swallowed, and the removal made before the try stays. Example: pending bookingIds [5, 7, 5]
     * and a model with bookingId 5 leave pending as [7].
     */
    fun removeBookingFromList(model: BookingModel) {
        // The !! here is outside the try, so a null shared list throws to the caller.
        val list = DriverBaseActivity.bookingList!!
        list.remove(model)
        val collection = DriverBaseActivity.bookingList
        // An emptied or null list is replaced by a new empty ArrayList, so the !! reads that
        // follow find a list.
        if (collection == null || collection.isEmpty()) {
            DriverBaseActivity.bookingList = ArrayList()
        }
        try {
            val pending = DriverBaseActivity.pendingBookingNotis
            if (pending != null) {
                val size = pending.size
                // Walk backwards so removals do not shift the entries still to be checked
                for (i in size - 1 downTo 0) {
                    val bookingId = model.bookingId
                    if (bookingId == (DriverBaseActivity.pendingBookingNotis!![i] as BookingModel).bookingId) {
                        DriverBaseActivity.pendingBookingNotis!!.remove(DriverBaseActivity.pendingBookingNotis!![i])
                    }
                }
            }
            if (DriverBaseActivity.bookingList!!.isEmpty()) {
                cancelNotifications()
            }
            val adapter = bookingAdapter!!
            adapter.bookings = DriverBaseActivity.bookingList!!
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    /**
     * Places or moves the driver marker at the point, rotated by the bearing of lastLocation when
     * it has one, and after a reset animates the camera there over 100 ms. While online it also
     * requests nearby drivers for lastLocation, not for the given point, and draws markers from
     * the current nearbyDrivers. Nothing happens before the map is ready.
     */
    fun updateCurrentMarker(latLng: LatLng) {
        val position = LatLng(latLng.latitude, latLng.longitude)
        val map = googleMap
        if (map != null) {
            val last = lastLocation
            if (last != null && last.hasBearing()) {
                bearing = lastLocation!!.bearing
            }
            val markerOptions = MarkerOptions()
                .position(position)
                .title("Current Position")
                .anchor(0.5f, 0.5f)
                .rotation(bearing)
            // The icon is drawn from a drawable resource into an ARGB_8888 bitmap at its intrinsic
            // size; a missing drawable leaves the icon null, which gives the default marker.
            val drawable = ContextCompat.getDrawable(this, 2131231145)
            var icon: BitmapDescriptor? = null
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth, drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                drawable.draw(Canvas(bitmap))
                icon = BitmapDescriptorFactory.fromBitmap(bitmap)
            }
            markerOptions.icon(icon)
            val marker = driverMarker
            // An existing marker is only moved and rotated; its icon is not rebuilt.
            if (marker == null) {
                driverMarker = map.addMarker(markerOptions)
            } else {
                marker.position = position
                marker.rotation = bearing
            }
            if (initialCameraMove) {
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null)
                initialCameraMove = false
            }
            if (isOnline) {
                val current = lastLocation
                if (current != null) {
                    loadNearbyDrivers(current)
                    val drivers = nearbyDrivers
                    if (drivers != null && !drivers.isEmpty()) {
                        if (nearbyDrivers!![0].currentLatitude != 0.0) {
                            drawDriverMarkers(nearbyDrivers!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one marker per entry at its coordinates, rotated by rotationDegree, with one icon for
     * status 2 and another for any other status. It only adds markers; older ones stay until a
     * caller clears the map, as onLocationChanged and updateCurrentMarker(Location) do. An empty
     * list adds nothing.
     */
    fun drawDriverMarkers(list: List<NearByDriverInfoModel>) {
        val size = list.size
        for (i in 0 until size) {
            val position = LatLng(list[i].currentLatitude, list[i].currentLongitude)
            val markerOptions = MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .rotation(list[i].rotationDegree)
            val status = list[i].status
            var icon: BitmapDescriptor? = null
            if (status == 2) {
                val drawable = ContextCompat.getDrawable(this, 2131231054)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth, drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    drawable.draw(canvas)
                    icon = BitmapDescriptorFactory.fromBitmap(bitmap)
                }
            } else {
                val drawable = ContextCompat.getDrawable(this, 2131231045)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth, drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    drawable.draw(canvas)
                    icon = BitmapDescriptorFactory.fromBitmap(bitmap)
                }
            }
            markerOptions.icon(icon)
            googleMap?.addMarker(markerOptions)
        }
    }

    /**
     * Sends the booking id, with the last fix when there is one, to the accept endpoint. Code 1
     * clears notifications, removes the booking from the shared list and opens MapActivity with
     * the response under booking_accept_data. Code 1000 with an error object shows it; any other
     * response, including 1000 without an error, shows its message as a toast.
     */
    override fun acceptBooking(bm: BookingModel, position: Int) {
        val request = BookingAcceptRequest()
        request.bookingId = bm.bookingId
        val last = lastLocation
        if (last != null) {
            val latitude = last.latitude
            val longitude = lastLocation!!.longitude
            // The coordinates are wrapped in a LatLng and read straight back, so the request
            // carries the fix's own latitude and longitude.
            val latLng = LatLng(latitude, longitude)
            request.bookingAcceptLatitude = latLng.latitude
            request.bookingAcceptLongitude = latLng.longitude
        }
        bookingViewModel.acceptBooking(request)
        Log.d("booking_response", bookingViewModel.bookingAcceptResponse.toString())
        bookingViewModel.bookingAcceptResponse.observe(this) { response: BookingAcceptResponse ->
            if (response.responseCode == 1) {
                cancelNotifications()
                removeBookingFromList(bm)
                val intent = Intent(this, MapActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("booking_accept_data", response)
                intent.putExtra("booking_accept_data", bundle)
                intent.putExtra("THREAD_ID", threadId)
                startActivity(intent)
            } else if (response.responseCode == 1000 && response.error != null) {
                DriverBaseActivity.showError(this, response.error)
            } else {
                Toast.makeText(this, response.responseMessage, 0).show()
            }
        }
    }

    /**
     * Same toggle as checkBookingStatus for the loading dialog. Failures in the session reset are
     * ignored. Without a lastKnownLocation no address is fetched.
     */
    override fun onRefreshRequested() {
        if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        } else {
            loadingDialog = BaseDialogFragment()
            val transaction = supportFragmentManager.beginTransaction()
            val previous = supportFragmentManager.findFragmentByTag("loading_dialog")
            if (previous != null) {
                transaction.remove(previous)
            }
            transaction.addToBackStack(null)
            loadingDialog.isCancelable = false
            if (!loadingDialog.isVisible) {
                loadingDialog.show(transaction, "loading_dialog")
            }
        }
        try {
            // Clearing the session, flagging AppState.refreshRequested and restarting the timer
            // run in this order; an exception stops the remaining steps in the try but not the
            // address lookup below.
            AppPreferences.clearSession(null)
            AppState.refreshRequested = true
            startTimers()
        } catch (e: Exception) {
        }
        val location = DriverBaseActivity.lastKnownLocation
        if (location == null) {
            // The dismissal is posted to the main handler, so it runs after this call has
            // returned.
            handler.post { if (loadingDialog.isAdded) loadingDialog.dismiss() }
            return
        }
        val latitude = location.latitude
        val longitude = location.longitude
        // The address arrives in LocationResultReceiver, which starts the location-based booking
        // request with it.
        fetchAddress(LatLng(latitude, longitude))
    }

    /** Start in the peak-locations dialog: a booking from the driver's place, as a refresh asks. */
    override fun onStartClicked() = onRefreshRequested()

    /**
     * Runs on the main thread for each NotiBookingEvent and pushes the shared booking list into
     * the adapter, cancelling notifications when that list is empty. A null list changes nothing,
     * and a null adapter throws into the swallowed catch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun customEventReceived(event: NotiBookingEvent) {
        try {
            val list = DriverBaseActivity.bookingList
            if (list != null) {
                if (list.isEmpty()) {
                    cancelNotifications()
                }
                bookingAdapter!!.updateBookings(DriverBaseActivity.bookingList!!)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Clears activeDialog so a later failure can open a dialog again. A result of 1 retries the
     * booking-status check, credit income and, when a fix is known, nearby drivers; a result of 3
     * opens this app's store listing; null or any other value does nothing more.
     */
    override fun onDialogResult(result: Int?) {
        activeDialog = null
        if (result == null || result != 1) {
            if (result != null && result == 3) {
                val packageName = packageName
                try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(updateUrl)))
                }
            }
        } else {
            checkBookingStatus()
            loadCreditIncome()
            val location = DriverBaseActivity.lastKnownLocation
            if (location != null) {
                loadNearbyDrivers(location)
            }
        }
    }

    /**
     * Loads the stored driver from the local database, copies driverId and sessionId into
     * AppState, sets the online state and go-offline button from vehicleTypeId, and opens
     * LoginActivity when there is no stored row. It then wires the map, menus and click listeners,
     * shows a pending rating dialog, and either forwards a saved offline end-job to FrameActivity
     * or checks booking status. Last it binds the booking list and starts the refresh timer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558443)
        val db = AppDatabase.getInstance(this)!!
        database = db
        driverDao = db.routeDao()
        isOnline = true
        initialCameraMove = true
        val receiverHandler = Handler()
        resultReceiver = LocationResultReceiver(receiverHandler)
        if (intent.getStringExtra("THREAD_ID") != null) {
            val stringExtra = intent.getStringExtra("THREAD_ID")!!
            threadId = stringExtra
            Log.d("THREAD_ID", stringExtra)
        }
        // The first row of getAll is taken as the signed-in driver; an empty driverId leaves
        // AppState unchanged, but the vehicle-type branch below still runs.
        val all = driverDao!!.getAll()
        if (!all.isEmpty()) {
            if (all[0].driverId != "") {
                AppState.driverId = all[0].driverId
                AppState.sessionId = all[0].sessionId
                Log.d("driverId", AppState.driverId!!)
                if (!all[0].profilePhoto.isNullOrBlank()) {
                    Glide.with(applicationContext)
                        .load(all[0].profilePhoto)
                        .apply(n3.h_2.z())
                        .placeholder(2131231181)
                        .into(findViewById<CircleImageView>(R.id.ivProfile))
                }
            }
            val goOfflineButton = findViewById<ExtendedFloatingActionButton>(R.id.btn_goOffline)
            // Example: vehicleTypeId 2 sets offline, shows the offline card and gives the button
            // one colour and label; any other value sets online, requests nearby drivers if a fix
            // exists, and uses the primary colour and the other label.
            if (all[0].vehicleTypeId == 2) {
                isOnline = false
                findViewById<MaterialCardView>(R.id.offlineStatus).visibility = View.VISIBLE
                goOfflineButton.setBackgroundColor(ContextCompat.getColor(this, 2131099735))
                goOfflineButton.text = resources.getString(2131952120)
            } else {
                isOnline = true
                val last = lastLocation
                if (last != null) {
                    loadNearbyDrivers(last)
                    val drivers = nearbyDrivers
                    if (drivers != null && !drivers.isEmpty()) {
                        if (nearbyDrivers!![0].currentLatitude != 0.0) {
                            drawDriverMarkers(nearbyDrivers!!)
                        }
                    }
                }
                goOfflineButton.setBackgroundColor(
                    ContextCompat.getColor(this, sdk.chat.firebase.ui.R.color.colorPrimary)
                )
                goOfflineButton.text = resources.getString(2131952119)
            }
            goOfflineButton.isEnabled = true
        } else {
            val applicationContext = applicationContext
            if ("" != "") {
                LoginActivity.dialogMessage = ""
            }
            // Starting LoginActivity does not return from onCreate, so the setup below still runs.
            val intent = Intent(applicationContext, LoginActivity::class.java)
            intent.flags = 268468224
            startActivity(intent)
        }
        // Peak locations are requested now, and each value emitted goes to a PeakLocationHandler
        // bound to this activity.
        homeViewModel.loadPeakLocation()
        val peakLocationHandler = PeakLocationHandler(this)
        homeViewModel.peakLocation.observe(this) { peakLocationHandler.invoke(it) }
        MapsInitializer.initialize(this)
        // The map fragment is found by resource id and cast; getMapAsync calls onMapReady once the
        // map is ready.
        val mapFragment = supportFragmentManager.findFragmentById(2131362541)
        (mapFragment as SupportMapFragment).getMapAsync(this)
        mBottomFragment = SettingsBottomSheet()
        val bottomAppBar = findViewById<BottomAppBar>(R.id.bottom_app_bar)
        bottomAppBar.setNavigationOnClickListener(MainClickListener(this, 0))
        bottomAppBar.setOnMenuItemClickListener(MenuClickListener(10, this))
        findViewById<CircleImageView>(R.id.ivProfile).setOnClickListener(ProfileClickListener(7, this))
        findViewById<MaterialCardView>(R.id.cardCredit).setOnClickListener(ViewClickListener(5, this))
        findViewById<ExtendedFloatingActionButton>(R.id.btn_goOffline)
            .setOnClickListener(MainClickListener(this, 1))
        // Companion state set by createIntent or the hasActiveJob setters. When a drop-off is
        // pending, the rating dialog gets the drop-off data and the passenger profile, empty when
        // there is no end job, and opens only for a nonzero passengerId. The flag is then cleared,
        // so later recreations skip it.
        if (showDropOffDialog && pendingDropOffData != null) {
            var passengerProfile: String? = ""
            val endJob = pendingEndJob
            if (endJob != null) {
                passengerProfile = endJob.passengerProfile
            }
            if (showDropOffDialog) {
                RatingDialogFragment.dropOffData = pendingDropOffData!!
                // String?.toString() turns a null profile into the text "null".
                RatingDialogFragment.passengerProfile = passengerProfile.toString()
                val ratingDialog = RatingDialogFragment()
                val transaction = supportFragmentManager.beginTransaction()
                val previous = supportFragmentManager.findFragmentByTag("dialog")
                if (previous != null) {
                    transaction.remove(previous)
                }
                transaction.addToBackStack(null)
                if (pendingDropOffData!!.passengerId != 0 && !ratingDialog.isVisible) {
                    ratingDialog.show(transaction, "dialog")
                }
                showDropOffDialog = false
            }
        }
        // TokenTaskListener with mode 0 receives the device's messaging token when the task
        // completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenTaskListener(this, 0))
        // A notiType extra of "8" opens LostAndFoundActivity on top of this screen.
        if (intent.hasExtra("notiType") && intent.getStringExtra("notiType") == "8") {
            startActivity(Intent(this, LostAndFoundActivity::class.java))
        }
        // A non-empty END_JOB_OFFLINE preference is parsed with Gson as a BookingDropOffResponse
        // and handed to FrameActivity, and this activity finishes; an empty preference skips
        // parsing, so the booking-status check runs. finish() does not return, so the list and
        // timer below are still set up.
        val offlineEndJob = AppPreferences.prefs.getString("END_JOB_OFFLINE", "")
        var response: BookingDropOffResponse? = null
        if (offlineEndJob != "") {
            response = Gson().fromJson(offlineEndJob, BookingDropOffResponse::class.java)
        }
        if (response != null) {
            val intent = Intent(this, FrameActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("booking_dropoff_data", response)
            intent.putExtra("booking_dropoff_data", bundle)
            startActivity(intent)
            finish()
        } else {
            checkBookingStatus()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_bookinglist)
        // reverseLayout is true, so the first booking in the list is drawn at the bottom.
        recyclerView.layoutManager = LinearLayoutManager(this, 1, true)
        // The adapter receives the shared list, and the !! throws here if it is null.
        bookingAdapter = BookingListAdapter(this, DriverBaseActivity.bookingList!!)
        recyclerView.adapter = bookingAdapter
        refreshTimer = Timer()
        refreshTask = MainActivityRefreshTask(this)
        // Same schedule as startTimers, which later replaces this timer;
        // AppState.mainScreenStarted is set only after it is scheduled.
        refreshTimer!!.schedule(refreshTask, 1000L, AppState.refreshInterval)
        AppState.mainScreenStarted = true
    }

    /**
     * Reloads credit and the timer preload, updates the settings sheet's notification badge,
     * reloads the driver identity and photo, and reports Application.lastLatLng when it is set. It
     * then reconciles the shared booking list with pending notifications and removes bookings that
     * end up with notiType 3 or 6. Any exception in that reconciliation is swallowed.
     */
    override fun onResume() {
        super.onResume()
        loadCreditIncome()
        homeViewModel.loadTimerPreload()
        val timerPreloadHandler = TimerPreloadHandler.INSTANCE
        homeViewModel.timerPreloadResponse.observe(this) { timerPreloadHandler.invoke(it) }
        mBottomFragment.updateNotificationBadge()
        val all = driverDao!!.getAll()
        if (!all.isEmpty() && all[0].driverId != "") {
            AppState.driverId = all[0].driverId
            AppState.sessionId = all[0].sessionId
            val profilePhoto = all[0].profilePhoto
            if (!profilePhoto.isNullOrBlank()) {
                Glide.with(applicationContext)
                    .load(all[0].profilePhoto)
                    .apply(n3.h_2.z())
                    .placeholder(2131231181)
                    .into(findViewById<CircleImageView>(R.id.ivProfile))
            }
        }
        if (Application.lastLatLng != null) {
            val request = UpdateCurrentLocationRequest()
            request.currentLatitude = Application.lastLatLng!!.latitude
            request.currentLongitude = Application.lastLatLng!!.longitude
            locationViewModel.updateCurrentLocation(request)
        }
        try {
            if (bookingAdapter != null && findViewById<RecyclerView>(R.id.recycler_bookinglist) != null) {
                if (DriverBaseActivity.bookingList!!.isEmpty()) {
                    cancelNotifications()
                }
                val adapter = bookingAdapter!!
                adapter.bookings = DriverBaseActivity.bookingList!!
                adapter.notifyDataSetChanged()
            }
            // The whole block is skipped when there are no pending notifications, even if bookings
            // already carry notiType 3 or 6.
            val pending = DriverBaseActivity.pendingBookingNotis
            if (pending != null && pending.size > 0) {
                val size = DriverBaseActivity.bookingList!!.size
                // Each pending entry with the same bookingId copies its notiType onto the booking,
                // and the last match wins; the adapter is rebound after every booking. Example:
                // bookings [4, 9] and a pending entry for 9 with notiType 6 give booking 9
                // notiType 6, and the pass below removes it, leaving [4].
                for (i in 0 until size) {
                    val pendingSize = DriverBaseActivity.pendingBookingNotis!!.size
                    for (j in 0 until pendingSize) {
                        val bookingId = DriverBaseActivity.bookingList!![i].bookingId
                        if (bookingId == (DriverBaseActivity.pendingBookingNotis!![j] as BookingModel).bookingId) {
                            val model = DriverBaseActivity.bookingList!![i]
                            model.notiType = (DriverBaseActivity.pendingBookingNotis!![j] as BookingModel).notiType
                        }
                    }
                    if (DriverBaseActivity.bookingList!!.isEmpty()) {
                        cancelNotifications()
                    }
                    val adapter = bookingAdapter!!
                    adapter.bookings = DriverBaseActivity.bookingList!!
                    adapter.notifyDataSetChanged()
                }
                val bookingCount = DriverBaseActivity.bookingList!!.size
                // Walking from the end means each removeBookingFromList shrinks the list only
                // above the indexes still to be visited; only notiType 3 or 6 reaches the removal.
                for (i in bookingCount - 1 downTo 0) {
                    if (DriverBaseActivity.bookingList!![i].notiType != 3) {
                        if (DriverBaseActivity.bookingList!![i].notiType != 6) {
                            continue
                        }
                    }
                    removeBookingFromList(DriverBaseActivity.bookingList!![i])
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the new credit text from the top-up at once, then reloads credit income, whose code-1
     * response overwrites the same view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopUp(event: TopUpEvent) {
        val topUp: TopUpNotificationModel = event.topUp
        findViewById<TextView>(R.id.tvCreditAmount).text = topUp.newCreditText
        loadCreditIncome()
    }

    /**
     * Handles only the first booking that has a pending notification with the same bookingId, then
     * returns, so each event affects at most one booking. The matched booking takes the
     * notification's notiType and is redrawn. Its removal is posted 8 seconds later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeEventReceived(event: RemoveBookingEvent) {
        val list = DriverBaseActivity.bookingList
        if (list != null) {
            // Any exception, such as a null adapter or a pending entry that is not a BookingModel,
            // ends handling silently.
            try {
                val size = list.size
                for (i in 0 until size) {
                    val pending = DriverBaseActivity.pendingBookingNotis
                    // With no pending notifications nothing matches, so the event leaves the list
                    // unchanged.
                    if (pending != null && pending.size > 0) {
                        val pendingSize = DriverBaseActivity.pendingBookingNotis!!.size
                        for (j in 0 until pendingSize) {
                            val bookingId = DriverBaseActivity.bookingList!![i].bookingId
                            if (bookingId == (DriverBaseActivity.pendingBookingNotis!![j] as BookingModel).bookingId) {
                                val model = DriverBaseActivity.bookingList!![i]
                                model.notiType =
                                    (DriverBaseActivity.pendingBookingNotis!![j] as BookingModel).notiType
                                if (DriverBaseActivity.bookingList!!.isEmpty()) {
                                    cancelNotifications()
                                }
                                val adapter = bookingAdapter!!
                                adapter.bookings = DriverBaseActivity.bookingList!!
                                adapter.notifyDataSetChanged()
                                // The booking at index i is captured now and removed when the task runs 8 s later.
                                Handler().postDelayed(BookingRemovalTask(i, 1, this), 8000L)
                                return
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stores the map, then returns unless fine or coarse location permission is granted; without
     * either, the map gets no my-location layer and no camera move. With one, the camera goes to
     * Application.lastLatLng through updateCurrentMarker, or to MapHelper's default update when
     * there is none.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
            && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0
        ) {
            return
        }
        googleMap.isMyLocationEnabled = true
        googleMap.setOnMyLocationButtonClickListener(MyLocationButtonListener(15, this))
        val latLng = Application.lastLatLng
        if (latLng != null) {
            updateCurrentMarker(latLng)
        } else {
            this.googleMap!!.moveCamera(MapHelper.defaultCameraUpdate())
        }
    }

    /**
     * Hides the intro view, stores the fix as lastKnownLocation and lastLocation, clears the map
     * and redraws the driver and nearby markers, then reports the position. The report depends on
     * DriverBaseActivity.currentLocation: with none, driverId and sessionId are refilled when
     * missing; a fix that differs in both latitude and longitude sends a request without bearing
     * when it moved 10 m or more, with bearing otherwise; a fix equal in either coordinate sends
     * one with bearing.
     */
    override fun onLocationChanged(location: Location) {
        Log.d("LOCATION_MAIN", "$location.latitude,${location.longitude}")
        val viewIntro = findViewById<ConstraintLayout>(R.id.viewIntro)
        if (viewIntro.isShown) {
            viewIntro.visibility = View.GONE
        }
        DriverBaseActivity.lastKnownLocation = location
        val map = googleMap
        if (map != null) {
            // clear removes every marker, nearby drivers included, so driverMarker is reset and
            // updateCurrentMarker adds a fresh one.
            map.clear()
            driverMarker = null
        }
        val latLng = LatLng(location.latitude, location.longitude)
        lastLocation = location
        updateCurrentMarker(latLng)
        if (isOnline) {
            val drivers = nearbyDrivers
            if (drivers != null && !drivers.isEmpty()) {
                if (nearbyDrivers!![0].currentLatitude != 0.0) {
                    drawDriverMarkers(nearbyDrivers!!)
                }
            }
        }
        val previous = DriverBaseActivity.currentLocation
        val request: UpdateCurrentLocationRequest
        if (previous != null) {
            // Example: previous (10.0, 20.0), new (10.0, 20.001): the latitudes match, so this
            // branch is skipped and the request with bearing below is sent. New (10.001, 20.001)
            // is well over 10 m away, so the request without bearing is sent and nearby drivers
            // are reloaded.
            if (previous.latitude != location.latitude
                && DriverBaseActivity.currentLocation!!.longitude != location.longitude
            ) {
                if (DriverBaseActivity.currentLocation!!.distanceTo(location) >= 10.0f) {
                    val moveRequest = UpdateCurrentLocationRequest()
                    // When AppState has no driverId or sessionId, both are reloaded from the first
                    // stored row before the request is sent.
                    if (AppState.driverId.isNullOrEmpty() || AppState.sessionId.isNullOrEmpty()) {
                        driverDao = database!!.routeDao()
                        val all = driverDao!!.getAll()
                        if (!all.isEmpty() && all[0].driverId != "") {
                            AppState.driverId = all[0].driverId
                            AppState.sessionId = all[0].sessionId
                        }
                    }
                    moveRequest.currentLatitude = location.latitude
                    moveRequest.currentLongitude = location.longitude
                    val last = lastLocation
                    if (last != null) {
                        loadNearbyDrivers(last)
                        val drivers = nearbyDrivers
                        if (drivers != null && !drivers.isEmpty()) {
                            if (nearbyDrivers!![0].currentLatitude != 0.0) {
                                drawDriverMarkers(nearbyDrivers!!)
                            }
                        }
                    }
                    locationViewModel.updateCurrentLocation(moveRequest)
                } else {
                    val nearRequest = UpdateCurrentLocationRequest()
                    nearRequest.currentLatitude = location.latitude
                    nearRequest.currentLongitude = location.longitude
                    if (location.hasBearing()) {
                        nearRequest.rotationDegree = location.bearing
                    }
                    locationViewModel.updateCurrentLocation(nearRequest)
                    DriverBaseActivity.currentLocation = location
                }
                DriverBaseActivity.currentLocation = location
                bearing = location.bearingTo(location)
                return
            }
            request = UpdateCurrentLocationRequest()
            request.currentLatitude = location.latitude
            request.currentLongitude = location.longitude
            if (location.hasBearing()) {
                request.rotationDegree = location.bearing
            }
        } else {
            request = UpdateCurrentLocationRequest()
            if (AppState.driverId.isNullOrEmpty() || AppState.sessionId.isNullOrEmpty()) {
                driverDao = database!!.routeDao()
                val all = driverDao!!.getAll()
                if (!all.isEmpty() && all[0].driverId != "") {
                    AppState.driverId = all[0].driverId
                    AppState.sessionId = all[0].sessionId
                }
            }
            request.currentLatitude = location.latitude
            request.currentLongitude = location.longitude
            if (location.hasBearing()) {
                request.rotationDegree = location.bearing
            }
        }
        locationViewModel.updateCurrentLocation(request)
        DriverBaseActivity.currentLocation = location
    }

    /**
     * Reports the position by the same rules as onLocationChanged, but also sets initialCameraMove
     * so the camera animates to this location. It leaves lastKnownLocation and the intro view
     * alone and does no extra nearby-driver redraw after the marker update.
     */
    override fun updateCurrentMarker(location: Location) {
        val map = googleMap
        if (map != null) {
            map.clear()
            driverMarker = null
            initialCameraMove = true
        }
        lastLocation = location
        updateCurrentMarker(LatLng(location.latitude, location.longitude))
        val previous = DriverBaseActivity.currentLocation
        val request: UpdateCurrentLocationRequest
        if (previous != null) {
            if (previous.latitude != location.latitude
                && DriverBaseActivity.currentLocation!!.longitude != location.longitude
            ) {
                if (DriverBaseActivity.currentLocation!!.distanceTo(location) >= 10.0f) {
                    val moveRequest = UpdateCurrentLocationRequest()
                    if (AppState.driverId.isNullOrEmpty() || AppState.sessionId.isNullOrEmpty()) {
                        driverDao = database!!.routeDao()
                        val all = driverDao!!.getAll()
                        if (!all.isEmpty() && all[0].driverId != "") {
                            AppState.driverId = all[0].driverId
                            AppState.sessionId = all[0].sessionId
                        }
                    }
                    moveRequest.currentLatitude = location.latitude
                    moveRequest.currentLongitude = location.longitude
                    val last = lastLocation
                    if (last != null) {
                        loadNearbyDrivers(last)
                        val drivers = nearbyDrivers
                        if (drivers != null && !drivers.isEmpty()) {
                            if (nearbyDrivers!![0].currentLatitude != 0.0) {
                                drawDriverMarkers(nearbyDrivers!!)
                            }
                        }
                    }
                    locationViewModel.updateCurrentLocation(moveRequest)
                } else {
                    val nearRequest = UpdateCurrentLocationRequest()
                    nearRequest.currentLatitude = location.latitude
                    nearRequest.currentLongitude = location.longitude
                    if (location.hasBearing()) {
                        nearRequest.rotationDegree = location.bearing
                    }
                    locationViewModel.updateCurrentLocation(nearRequest)
                    DriverBaseActivity.currentLocation = location
                }
                DriverBaseActivity.currentLocation = location
                bearing = location.bearingTo(location)
                return
            }
            request = UpdateCurrentLocationRequest()
            request.currentLatitude = location.latitude
            request.currentLongitude = location.longitude
            if (location.hasBearing()) {
                request.rotationDegree = location.bearing
            }
        } else {
            request = UpdateCurrentLocationRequest()
            if (AppState.driverId.isNullOrEmpty() || AppState.sessionId.isNullOrEmpty()) {
                driverDao = database!!.routeDao()
                val all = driverDao!!.getAll()
                if (!all.isEmpty() && all[0].driverId != "") {
                    AppState.driverId = all[0].driverId
                    AppState.sessionId = all[0].sessionId
                }
            }
            request.currentLatitude = location.latitude
            request.currentLongitude = location.longitude
            if (location.hasBearing()) {
                request.rotationDegree = location.bearing
            }
        }
        locationViewModel.updateCurrentLocation(request)
        DriverBaseActivity.currentLocation = location
    }

    /**
     * Wraps the point in a Location and starts FetchAddressIntentService with it and
     * resultReceiver; the reply arrives in LocationResultReceiver.onReceiveResult.
     */
    fun fetchAddress(latLng: LatLng) {
        val location = Location("")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        val intent = Intent(this, FetchAddressIntentService::class.java)
        intent.putExtra("packageName.RECEIVER", resultReceiver)
        intent.putExtra("packageName.LOCATION_DATA_EXTRA", location)
        startService(intent)
    }

    /**
     * Picks the cancellation call by API level: from 26 the NotificationManager goes to d0_2.e,
     * from 23 only notification id 2021 is cancelled, and below 23 all of this app's notifications
     * are cancelled. getSystemService with a class needs API 23, so older versions look it up by
     * name.
     */
    fun cancelNotifications() {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 26) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            if (notificationManager != null) {
                d0_2.e(notificationManager)
            }
        } else if (sdkInt >= 23) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.cancel(2021)
        } else {
            (getSystemService("notification") as NotificationManager).cancelAll()
        }
    }

    /** Restarts the periodic refresh: the first run after 1 s, then every AppState.refreshInterval ms. */
    fun startTimers() {
        // A cancelled java.util.Timer cannot schedule again, so a new Timer and task replace the
        // old pair.
        refreshTimer?.cancel()
        refreshTimer = Timer()
        refreshTask = MainActivityRefreshTask(this)
        refreshTimer!!.schedule(refreshTask, 1000L, AppState.refreshInterval)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when an object registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Events posted while the screen is stopped are not delivered here; onResume rebinds the
        // adapter from the shared lists when the screen returns.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Cancelling here stops MainActivityRefreshTask from running against a destroyed activity.
        refreshTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Holds the drop-off state that createIntent writes before launch and onCreate reads; as
     * companion fields it outlives any one activity instance and is shared by all of them.
     */
    companion object MainActivityLauncher {
        /** The companion, under the names other classes reach it by. */
        @JvmField
        val launcher = this

        /**
         * Returns the companion itself, the same object as launcher.
         */
        val IntentFactory: MainActivityLauncher
            get() = this

        /**
         * Cleared by onCreate only when pendingDropOffData is also set, so the rating dialog
         * appears once per launch.
         */
        @JvmField
        var showDropOffDialog = false

        @JvmField
        var pendingDropOffData: BookingDropOffDataModel? = null

        @JvmField
        var pendingEndJob: EndJobModel? = null

        /** The pending drop-off under the names the registration screen writes. */
        var hasActiveJob: Boolean
            get() = showDropOffDialog
            set(value) { showDropOffDialog = value }
        var dropOffData: BookingDropOffDataModel?
            get() = pendingDropOffData
            set(value) { pendingDropOffData = value }
        var endJobData: EndJobModel?
            get() = pendingEndJob
            set(value) { pendingEndJob = value }

        /**
         * Writes the drop-off flag, data and end job into the companion, not into the intent, then
         * returns an intent with the same flags onCreate uses for LoginActivity. With the defaults
         * the flag is false, so onCreate shows no rating dialog.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            showDialog: Boolean = false,
            dropoff: BookingDropOffDataModel = BookingDropOffDataModel(),
            endJob: EndJobModel? = EndJobModel()
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            showDropOffDialog = showDialog
            pendingDropOffData = dropoff
            pendingEndJob = endJob
            intent.flags = 268468224
            return intent
        }
    }

    /**
     * Receives the address from FetchAddressIntentService. A non-empty address other than "Service
     * Not Available" starts the location-based booking request with lastKnownLocation and the
     * address, and its responses go to CheckBookingStatusHandler. Otherwise it asks for the
     * address again, so it keeps retrying until a usable address arrives. lastKnownLocation must
     * be set, or the !! reads throw.
     */
    inner class LocationResultReceiver(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // A null bundle or a missing key becomes an empty string and takes the retry branch.
            val address = resultData?.getString("packageName.RESULT_DATA_KEY") ?: ""
            if (address.isNotEmpty() && address != "Service Not Available") {
                val latitude = DriverBaseActivity.lastKnownLocation!!.latitude
                val longitude = DriverBaseActivity.lastKnownLocation!!.longitude
                val request = StartLattharBookingRequest(latitude, longitude, address)
                val activity = this@MainActivity
                // This shows the loading dialog only when none is added; it never dismisses one
                // here.
                if (!activity.loadingDialog.isAdded) {
                    activity.loadingDialog = BaseDialogFragment()
                    activity.loadingDialog.isCancelable = false
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    val previous = activity.supportFragmentManager.findFragmentByTag("loading_dialog")
                    if (previous != null) {
                        transaction.remove(previous)
                    }
                    transaction.addToBackStack(null)
                    if (!activity.loadingDialog.isVisible) {
                        activity.loadingDialog.show(transaction, "loading_dialog")
                    }
                }
                activity.bookingStatusViewModel.startLattharBooking(request)
                val responseHandler = CheckBookingStatusHandler(activity)
                activity.bookingStatusViewModel.startLattharBookingResponse.observe(activity) {
                    responseHandler.invoke(it)
                }
            } else {
                val latitude = DriverBaseActivity.lastKnownLocation!!.latitude
                val longitude = DriverBaseActivity.lastKnownLocation!!.longitude
                val latLng = LatLng(latitude, longitude)
                this@MainActivity.fetchAddress(latLng)
            }
        }
    }
}
