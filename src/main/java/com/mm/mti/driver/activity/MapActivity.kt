/*
 * Runs the driver's trip screen for one accepted booking, from heading to the pickup through
 * drop-off. onCreate reads the booking from one of two intent extras, fills the pickup or route
 * panel, starts three timers and loads the offline preload, while onMapReady, moveCamera and
 * onResponse draw the car marker and the Directions route. Location and tracking callbacks keep
 * lastLocation, travelledCost and travelledDistance current for the pickup, cancel and drop-off
 * handlers, which call the view models and move bookingState along. At drop-off the fare is worked
 * out on the device from the preload and handed to FrameActivity.
 */
package com.mm.mti.driver.activity

import app.state.AppState
import app.dialog.BaseDialogFragment
import app.dialog.CancelConfirmDialog
import app.dialog.FoundPersonDialog
import app.dialog.MessageDialog
import app.core.CodeMapper
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import bg.NewMessageEvent
import bg.PassengerJoinEvent
import bg.UpdateDestinationEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.eventbusevents.CancelBookingEvent
import com.mm.mti.driver.data.eventbusevents.ChangeDestinationEvent
import com.mm.mti.driver.data.model.booking.DropOffLattarRequest
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelRequest
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffRequest
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupRequest
import com.mm.mti.driver.data.model.calculateTravelledCost.CalculateTravelledCostRequest
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse
import com.mm.mti.driver.data.model.checkBookingStatus.CheckLattarBookingDestinationRequest
import com.mm.mti.driver.data.model.history.HistoryModel
import com.mm.mti.driver.data.model.home.CreditIncomeRequest
import com.mm.mti.driver.data.model.offline.OfflineCalculationModel
import com.mm.mti.driver.data.model.register.EmptyRequest
import com.mm.mti.driver.model.BookingAcceptDataModel
import com.mm.mti.driver.model.BookingDropOffDataModel
import com.mm.mti.driver.model.DestinationModel
import com.mm.mti.driver.model.PromoCode
import com.mm.mti.driver.network.Application
import com.mm.mti.driver.network.requests.SyncOfflineCalculateCostHistoryRequest
import com.mm.mti.driver.network.response.DirectionResponse
import com.mm.mti.driver.services.FetchAddressIntentService
import de.hdodenhof.circleimageview.CircleImageView
import app.network.api.ApiClient
import prefs.AppPreferences
import app.driver.viewmodel.BookingViewModel
import app.driver.viewmodel.CheckBookingStatusViewModel
import app.driver.viewmodel.HomeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qc.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sdk.chat.core.api.SimpleAPI
import sdk.chat.core.dao.Thread
import sdk.chat.core.session.ChatSDK
import sdk.chat.ui.module.UIModule
import sdk.guru.common.DisposableMap
import app.booking.status.MapPollTask
import app.booking.status.MapRefreshTask
import app.booking.status.MapRefreshTask2
import app.booking.BookingRouteDao
import app.booking.DriverDao
import zf.DialogListener
import callbacks.AdapterDelegate
import app.listeners.MessageDialogListener
import app.booking.status.BookingStatusCallback
import app.booking.status.BookingClickListener
import app.booking.status.CreditIncomeCallback
import app.booking.status.MapActionClickListener
import app.booking.status.CallbackForwarder
import app.booking.status.ChatSetupRunnable
import app.booking.status.MapDestinationClickListener
import app.booking.status.MapLocationClickListener
import app.ui.listeners.MultiClickListener
import kotlin.jvm.internal.Ref
import android.net.Uri
import zf.LocationUpdateListener
import zf.TrackingView
import app.booking.status.VehicleClickListener
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.Timer
import kotlin.math.roundToInt

class MapActivity : DriverBaseActivity(), OnMapReadyCallback, Callback<DirectionResponse>, DialogListener, AdapterDelegate, TrackingView, LocationUpdateListener, MessageDialogListener {
    /**
     * Destination ids of list entries 0 and 1. changeDestinationEventReceived compares an incoming
     * event with this pair and, when both match, only refreshes the cost instead of rebuilding the
     * route.
     */
    @JvmField var startDestinationId: Int = 0
    @JvmField var endDestinationId: Int = 0
    /**
     * Each timer is created in startTimers together with its task and cancelled in onDestroy; only
     * statusTimer is also reset to null there.
     */
    private var statusTimer: Timer? = null
    private var locationTimer: Timer? = null
    private var routeTimer: Timer? = null

    private var statusTask: MapRefreshTask? = null
    private var locationTask: MapPollTask? = null
    private var routeTask: MapRefreshTask2? = null

    /**
     * Heading used for the camera. moveCamera copies it from lastLocation only when that fix has a
     * bearing, so a fix without one keeps the previous heading instead of falling back to 0.
     */
    private var bearing: Float = 0.0f

    /**
     * Directions API key read from the manifest meta-data in onCreate. Every drawRoute call in
     * this class passes it, so no route can be requested before onCreate has set it.
     */
    lateinit var mMapKey: String
    /**
     * Set to the pickup point only when the pickup address text is non-empty; otherwise it stays
     * null.
     */
    @JvmField var initialLocation: Location? = null
    /**
     * Drop-off point of the route being shown. It is reassigned whenever a new route is requested
     * or a destination update arrives.
     */
    @JvmField var destinationLocation: Location? = null
    /**
     * Booking the drop-off code works on. It is assigned from the local booking model on each
     * pickup or drop-off button press, and onDropOffClicked and AddressResultReceiver do nothing
     * with the fare while it is null.
     */
    @JvmField var acceptedBooking: BookingAcceptDataModel? = null

    /**
     * Running metered cost as a number, written by updateTravelCost and updateTravelCostOnly.
     * Drop-off rounds it to the nearest hundred and a type 2 promo takes its percentage of it; a
     * value of 0 at drop-off brings up the drop-off alert instead of ending the trip.
     */
    private var travelledCost = 0.0
    /**
     * Preload stored by loadOfflinePreload on response code 1; it carries the promo, peak-location
     * and reward lists plus passenger and booking numbers. While it is null, drop-off shows an
     * "Offline Preload is empty" toast and stays on this screen.
     */
    private var offlineCalculation: OfflineCalculationModel? = null
    /**
     * Location passed with the latest updateTravelCost call. Peak-location and location-bound
     * promo checks measure from it; while it is null those checks are skipped and the amounts keep
     * their previous values.
     */
    private var travelLocation: Location? = null

    /**
     * Fare adjustments in whole currency units. tipAmount comes from server responses; the peak,
     * promo and reward amounts start at 0 and are computed at drop-off by the apply methods.
     */
    @JvmField var tipAmount: Int = 0
    private var peakLocationCharges: Int = 0
    private var promoAmount: Int = 0
    private var rewardAmount: Int = 0

    /**
     * Drop-off coordinates. btnGoogleMap is made visible only when this is non-null and the route
     * panel is showing; single-destination bookings leave it null.
     */
    @JvmField var destinationLatLng: LatLng? = null
    /**
     * Last polyline added by onResponse, null until the first route is drawn. moveCamera adds the
     * type 2 pickup marker only while it is null, and checkBookingStatus redraws only while it is
     * null.
     */
    private var routePolyline: Polyline? = null
    /**
     * Encoded polyline strings of every step in the latest Directions response; onResponse
     * replaces the list with a new one before filling it.
     */
    private var routeCoordinates = ArrayList<String>()

    @JvmField var googleMap: GoogleMap? = null
    /**
     * bookingStatus values set in this class: 2 before pickup, 3 after a successful pickup or when
     * resuming a trip, 1 after a cancel response with code 9000. Type 1 bookings read a second
     * destination entry, while type 2 bookings may carry only a start point.
     */
    @JvmField var bookingId: Int = 0
    @JvmField var bookingType: Int = 0
    @JvmField var bookingStatus: Int = 0

    /**
     * Car marker. It is set to null every time the map is cleared, so the next moveCamera call
     * adds a fresh marker instead of moving one that is no longer on the map.
     */
    @JvmField var currentMarker: Marker? = null
    /**
     * Latest fix from onLocationChanged. Drop-off needs it for the final coordinates, and the cost
     * requests either fall back to another point or are skipped while it is null.
     */
    @JvmField var lastLocation: Location? = null
    /**
     * Created in onResume. onDropOffClicked hands it to FetchAddressIntentService for type 2
     * bookings, so the screen must have been resumed before a drop-off.
     */
    private lateinit var resultReceiver: AddressResultReceiver
    @JvmField var database: AppDatabase? = null

    /**
     * Trip distance in metres used at drop-off and compared with the preload's
     * minDistanceToRejectPromoAndReward by the promo and reward rules.
     */
    private var actualDistance: Double = 0.0
    /**
     * Chat thread with the passenger, set when openChat creates one; deleteChatThread acts only
     * while it is non-null.
     */
    @JvmField var chatThread: Thread? = null
    private var driverDao: DriverDao? = null
    /**
     * Local route-history records. Pickup clears the whole table, a resumed trip replays the
     * records of this booking, and drop-off copies every stored record into the sync request.
     */
    @JvmField var historyDao: BookingRouteDao? = null
    /**
     * True until the first camera move, which zooms to 16 once the map exists.
     */
    private var firstCameraMove = true

    @JvmField var startLocation: Location? = null
    @JvmField var firstHistoryLocation: Location? = null
    /**
     * Travelled distance in metres; the figure shown is this divided by 1000 with at most two
     * decimals.
     */
    @JvmField var travelledDistance: Double = 0.0
    /**
     * Pickup time in milliseconds. 0 means not set, and drop-off then uses the current time, which
     * yields a duration of 1 second.
     */
    private var startTime: Long = 0
    /**
     * Screen phase: 0 right after creation, 2 before pickup or once drop-off starts, 3 during the
     * trip, 1 after a cancel request. The preload handler and onResume restart tracking or redraw
     * the route only in phase 3.
     */
    @JvmField var bookingState: Int = 0
    @JvmField var endLocation: Location? = null

    /**
     * The phone stays "0" until a booking supplies one; a resumed trip keeps the previous value
     * when the server sends an empty phone or the text "null".
     */
    @JvmField var passengerPhone = "0"
    @JvmField var passengerImage = ""
    /**
     * Toggled by btnHideShow. The other places that show cardRoute again check it first, so a card
     * the driver hid stays hidden.
     */
    private var showRouteCard = true
    @JvmField var driverNote = "No Note"
    private var chatUserId = ""

    private var canRefresh = true

    /**
     * Single dialog slot shared by the cancelled-booking notice and the drop-off alert. Callers
     * check isAdded before replacing it, so only one of these shows at a time, and
     * onCancelBookingDismiss finishes the screen only while it is showing.
     */
    @JvmField var bookingDialog = MessageDialog()
    /**
     * Blocking progress dialog shown while a pickup request is in flight, under the tag
     * "api_loading_dialog".
     */
    private var loadingDialog = BaseDialogFragment()
    private var errorDialog: MessageDialog? = null
    /**
     * Holds the chat authentication and thread-creation subscriptions started by this screen.
     */
    @JvmField val disposables = DisposableMap()

    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Booking actions and the preload go through bookingViewModel, the credit income refreshed in
     * onResume through creditViewModel, and the status checks of isBookingActive through
     * historyViewModel.
     */
    private val bookingViewModel: BookingViewModel by viewModels()
    private val creditViewModel: HomeViewModel by viewModels()
    val historyViewModel: CheckBookingStatusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)

        // Keeps the display on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        bookingState = 0

        // Reads the Maps key from the application meta-data; a missing meta-data bundle throws
        // here and the screen does not open.
        val applicationInfo = applicationContext.packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        mMapKey = applicationInfo.metaData["com.google.android.geo.API_KEY"].toString()

        database = AppDatabase.getInstance(applicationContext)
        driverDao = database!!.driverDao()

        // Restores driver and session ids from the first stored profile, but only when its
        // driverId is non-empty; with no profile the ids in AppState stay as they were.
        val driverProfiles = driverDao!!.all
        if (driverProfiles.isNotEmpty() && driverProfiles[0].driverId != "") {
            AppState.setDriverId(driverProfiles[0].driverId)
            AppState.setSessionId(driverProfiles[0].sessionId)
            // Glide failures are swallowed, so the avatar keeps its placeholder and startup goes
            // on.
            try {
                if (!driverProfiles[0].profilePhoto.isBlank()) {
                    Glide.with(applicationContext)
                        .load(driverProfiles[0].profilePhoto)
                        .placeholder(R.drawable.ic_driver_place_holder)
                        .apply(RequestOptions.circleCropTransform())
                        .into(findViewById<CircleImageView>(R.id.ivProfile))
                }
            } catch (e: Exception) {
            }
        }

        val acceptedData = BookingAcceptResponse()
        // Local booking model filled from whichever extra is present. The pickup and drop-off
        // button listeners below capture this variable, so they see what it holds when the button
        // is pressed.
        var bookingAcceptDataModel = BookingAcceptDataModel()
        val cancelDialog = CancelConfirmDialog.create(0)

        // Fresh accept: marks the booking as status 2 and fills the pickup panel.
        // bookingDestinationList must be non-null with at least one entry, and entry 0 is the
        // pickup.
        if (intent.hasExtra("booking_accept_data")) {
            val bundleBookingAcceptData = intent.getBundleExtra("booking_accept_data")
            val data = bundleBookingAcceptData?.getSerializable("booking_accept_data") as BookingAcceptResponse
            if (data.data != null)
            {
                deleteChatThread()
                bookingAcceptDataModel = data.data!!

                bookingId = bookingAcceptDataModel.bookingId
                bookingType = bookingAcceptDataModel.bookingType
                bookingStatus = 2
                chatUserId = bookingAcceptDataModel.chatUserId
                driverNote = bookingAcceptDataModel.noteToDriver

                val startLoc = Location("gps")
                val endLoc = Location("gps")
                startDestinationId = bookingAcceptDataModel.bookingDestinationList!![0].bookingDestinationId
                startLoc.latitude = bookingAcceptDataModel.bookingDestinationList!![0].latitude
                startLoc.longitude = bookingAcceptDataModel.bookingDestinationList!![0].longitude
                val startAddress = bookingAcceptDataModel.bookingDestinationList!![0].location

                startLocation = startLoc

                // Type 1, or any booking with more than one destination, reads entry 1 as the
                // drop-off. Otherwise there is no drop-off: the route card is hidden and, for type
                // 2, so is the contact row.
                when {
                    bookingAcceptDataModel.bookingType == 1 || bookingAcceptDataModel.bookingDestinationList!!.size > 1 -> {
                        endDestinationId = bookingAcceptDataModel.bookingDestinationList!![1].bookingDestinationId
                        endLoc.latitude = bookingAcceptDataModel.bookingDestinationList!![1].latitude
                        endLoc.longitude = bookingAcceptDataModel.bookingDestinationList!![1].longitude
                        val endAddress = bookingAcceptDataModel.bookingDestinationList!![1].location
                        endLocation = endLoc
                    }
                    else -> {
                        findViewById<MaterialCardView>(R.id.cardRoute).visibility = View.GONE
                        if (bookingAcceptDataModel.bookingType == 2) {
                            findViewById<LinearLayout>(R.id.llContact).visibility = View.GONE
                        }
                    }
                }

                if (startAddress.isNotEmpty()) {
                    initialLocation = startLoc
                }
                // The same condition is tested again to fill the start and end texts; its else
                // branch repeats the hiding above.
                acceptedData.start_location = bookingAcceptDataModel.bookingDestinationList!![0].location
                when {
                    bookingAcceptDataModel.bookingType == 1 || bookingAcceptDataModel.bookingDestinationList!!.size > 1 -> {
                        acceptedData.end_location = bookingAcceptDataModel.bookingDestinationList!![1].location
                        findViewById<TextView>(R.id.tvEndLocation).text = bookingAcceptDataModel.bookingDestinationList!![1].location
                    }
                    else -> {
                        findViewById<MaterialCardView>(R.id.cardRoute).visibility = View.GONE
                        if (bookingAcceptDataModel.bookingType == 2) {
                            findViewById<LinearLayout>(R.id.llContact).visibility = View.GONE
                        }
                    }
                }
                findViewById<TextView>(R.id.tvStartLocation).text = bookingAcceptDataModel.bookingDestinationList!![0].location

                // Shown as "Distance : " followed by the server's distance text.
                val distanceStr = "Distance : ${bookingAcceptDataModel.estimateDistanceText}"
                findViewById<TextView>(R.id.tvDistance).text = distanceStr

                val pickUpLatLng = LatLng(
                    bookingAcceptDataModel.bookingDestinationList!![0].latitude,
                    bookingAcceptDataModel.bookingDestinationList!![0].longitude
                )
                // Null for a single-destination booking, which keeps destinationLatLng null and
                // btnGoogleMap hidden.
                val dropOffLatLng = if (bookingAcceptDataModel.bookingDestinationList!!.size > 1) LatLng(
                    bookingAcceptDataModel.bookingDestinationList!![1].latitude,
                    bookingAcceptDataModel.bookingDestinationList!![1].longitude
                ) else null
                destinationLatLng = dropOffLatLng

                Glide.with(applicationContext)
                    .load(bookingAcceptDataModel.passengerImage)
                    .placeholder(R.drawable.ic_profile_place_holder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(findViewById<CircleImageView>(R.id.iv_passenger_logo))
                passengerImage = bookingAcceptDataModel.passengerImage
                findViewById<TextView>(R.id.tv_passenger_name).text = bookingAcceptDataModel.passengerName
                passengerName = bookingAcceptDataModel.passengerName
                findViewById<TextView>(R.id.tv_passenger_rating).text = bookingAcceptDataModel.passengerRating

                // The tag button appears only when a tag name exists, reading "<tag> (<trip
                // type>)".
                if (bookingAcceptDataModel.bookingTagName.isNotEmpty()) {
                    val bookingTagText = "${bookingAcceptDataModel.bookingTagName} (${bookingAcceptDataModel.tripTypeDesc})"
                    findViewById<MaterialButton>(R.id.btnBookingTag).text = bookingTagText
                    findViewById<MaterialButton>(R.id.btnBookingTag).visibility = View.VISIBLE
                }
                if (bookingAcceptDataModel.estimateAmountText.isNotEmpty()) {
                    findViewById<MaterialButton>(R.id.btnEstimatedCost).text = bookingAcceptDataModel.estimateAmountText
                    findViewById<MaterialButton>(R.id.btnEstimatedCost).visibility = View.VISIBLE
                }
                passengerPhone = bookingAcceptDataModel.passengerPhone
            }
        }

        // Resumed booking from a status check. Status 2 rebuilds the pickup panel, status 3
        // rebuilds the trip panel and restarts cost tracking, and status 4 forwards the whole
        // response to FrameActivity; other statuses leave the panels as laid out.
        if (intent.hasExtra("booking_check_accept_data")) {
            val bundleBookingCheckAcceptData = intent.getBundleExtra("booking_check_accept_data")
            val data =
                bundleBookingCheckAcceptData?.getSerializable("booking_check_accept_data") as CheckBookingStatusResponse
            if (data.data != null) {
                if (data.data!!.bookingStatus == 2) {
                    chatUserId = data.data!!.chatUserId
                    bookingId = data.data!!.bookingId
                    bookingType = data.data!!.bookingType
                    bookingStatus = data.data!!.bookingStatus

                    // Copies the server fields into the local model so the button handlers work on
                    // the same shape as after a fresh accept.
                    bookingAcceptDataModel.bookingId = data.data!!.bookingId
                    bookingAcceptDataModel.bookingType = data.data!!.bookingType
                    bookingAcceptDataModel.bookingDestinationList = data.data!!.bookingDestination
                    bookingAcceptDataModel.estimateDistance =
                        data.data!!.estimateDistance.toString()
                    bookingAcceptDataModel.estimateDistanceText = data.data!!.estimateDistanceText

                    val startLoc = Location("gps")
                    val endLoc = Location("gps")
                    startLoc.latitude = bookingAcceptDataModel.bookingDestinationList!![0].latitude
                    startLoc.longitude = bookingAcceptDataModel.bookingDestinationList!![0].longitude
                    val startAddress = bookingAcceptDataModel.bookingDestinationList!![0].location

                    startLocation = startLoc
                    bookingState = 2

                    driverNote = bookingAcceptDataModel.noteToDriver

                    startDestinationId = bookingAcceptDataModel.bookingDestinationList!![0].bookingDestinationId
                    if (bookingAcceptDataModel.bookingDestinationList!!.size > 1) {
                        endLoc.latitude = bookingAcceptDataModel.bookingDestinationList!![1].latitude
                        endLoc.longitude = bookingAcceptDataModel.bookingDestinationList!![1].longitude
                        endDestinationId = bookingAcceptDataModel.bookingDestinationList!![1].bookingDestinationId
                        endLocation = endLoc
                    }

                    if (startAddress.isNotEmpty()) {
                        initialLocation = startLoc
                    }
                    acceptedData.start_location = bookingAcceptDataModel.bookingDestinationList!![0].location
                    findViewById<TextView>(R.id.tvStartLocation).text = bookingAcceptDataModel.bookingDestinationList!![0].location
                    when {
                        bookingAcceptDataModel.bookingType == 1 || bookingAcceptDataModel.bookingDestinationList!!.size > 1 -> {
                            acceptedData.end_location = bookingAcceptDataModel.bookingDestinationList!![1].location
                            findViewById<TextView>(R.id.tvEndLocation).text = bookingAcceptDataModel.bookingDestinationList!![1].location
                        }
                        else -> {
                            findViewById<MaterialCardView>(R.id.cardRoute).visibility = View.GONE
                            if (bookingAcceptDataModel.bookingType == 2)
                            {
                                findViewById<LinearLayout>(R.id.llContact).visibility = View.GONE
                            }
                        }
                    }

                    val distanceStr = "Distance : ${bookingAcceptDataModel.estimateDistanceText}"
                    findViewById<TextView>(R.id.tvDistance).text = distanceStr

                    val pickUpLatLng = LatLng(startLoc.latitude, startLoc.longitude)
                    val dropOffLatLng = if (bookingAcceptDataModel.bookingDestinationList!!.size > 1) LatLng(endLoc.latitude, endLoc.longitude) else null
                    destinationLatLng = dropOffLatLng

                    Glide.with(applicationContext)
                        .load(data.data!!.passengerDto!!.profilePhoto)
                        .placeholder(R.drawable.ic_profile_place_holder)
                        .apply(RequestOptions.circleCropTransform())
                        .into(findViewById<CircleImageView>(R.id.iv_passenger_logo))
                    passengerImage = data.data!!.passengerDto!!.profilePhoto
                    findViewById<TextView>(R.id.tv_passenger_name).text = data.data!!.passengerDto!!.name
                    passengerName = data.data!!.passengerDto!!.name
                    findViewById<TextView>(R.id.tv_passenger_rating).text =
                        data.data!!.passengerDto!!.averageRating.toString()

                    // The tag model may be null; then the tag button keeps its layout state.
                    if (data.data!!.bookingTagModel != null) {
                        if (data.data!!.bookingTagModel!!.bookingTagName.isNotEmpty()) {
                            val bookingTagText =
                                "${data.data!!.bookingTagModel!!.bookingTagName} (${data.data!!.tripTypeDesc})"
                            findViewById<MaterialButton>(R.id.btnBookingTag).text = bookingTagText
                            findViewById<MaterialButton>(R.id.btnBookingTag).visibility =
                                View.VISIBLE
                        }
                    }
                    if (data.data!!.estimateAmountText.isNotEmpty()) {
                        findViewById<MaterialButton>(R.id.btnEstimatedCost).text =
                            data.data!!.estimateAmountText
                        findViewById<MaterialButton>(R.id.btnEstimatedCost).visibility =
                            View.VISIBLE
                    }
                    passengerPhone = data.data!!.passengerDto!!.phoneNo
                } else if (data.data!!.bookingStatus == 3) {
                    chatUserId = data.data!!.chatUserId
                    bookingId = data.data!!.bookingId
                    bookingType = data.data!!.bookingType
                    bookingStatus = data.data!!.bookingStatus

                    bookingAcceptDataModel.bookingId = data.data!!.bookingId
                    bookingAcceptDataModel.bookingType = data.data!!.bookingType
                    bookingAcceptDataModel.bookingDestinationList = data.data!!.bookingDestination
                    bookingAcceptDataModel.estimateDistance =
                        data.data!!.estimateDistance.toString()
                    bookingAcceptDataModel.estimateDistanceText = data.data!!.estimateDistanceText

                    acceptedData.start_location =
                        bookingAcceptDataModel.bookingDestinationList!![0].location

                    // Only type 1 reads a second entry here; a type 2 booking with several
                    // destinations still shows entry 1 through the when below.
                    if (bookingAcceptDataModel.bookingType == 1) {
                        acceptedData.end_location =
                            bookingAcceptDataModel.bookingDestinationList!![1].location
                    }
                    findViewById<TextView>(R.id.tvStartLocation).text =
                        bookingAcceptDataModel.bookingDestinationList!![0].location
                    when {
                        bookingAcceptDataModel.bookingType == 1 || bookingAcceptDataModel.bookingDestinationList!!.size > 1 -> {
                            findViewById<TextView>(R.id.tvEndLocation).text =
                                bookingAcceptDataModel.bookingDestinationList!![1].location
                        }
                        else -> {
                            findViewById<MaterialCardView>(R.id.cardRoute).visibility = View.GONE
                        }
                    }
                    // Type 2 bookings hide the contact row whatever their destination count.
                    if (bookingAcceptDataModel.bookingType == 2) {
                        findViewById<LinearLayout>(R.id.llContact).visibility = View.GONE
                    }

                    val distanceStr = "Distance : ${data.data!!.estimateDistanceText}"
                    findViewById<TextView>(R.id.tvDistance).text = distanceStr

                    if (data.data!!.bookingTagModel != null) {
                        if (data.data!!.bookingTagModel!!.bookingTagName.isNotEmpty()) {
                            val bookingTagText =
                                "${data.data!!.bookingTagModel!!.bookingTagName} (${data.data!!.tripTypeDesc})"
                            findViewById<MaterialButton>(R.id.btnBookingTag).text = bookingTagText
                            findViewById<MaterialButton>(R.id.btnBookingTag).visibility =
                                View.VISIBLE
                        }
                    } else {
                        findViewById<MaterialButton>(R.id.btnBookingTag).text =
                            data.data!!.tripTypeDesc
                    }
                    if (data.data!!.estimateAmountText.isNotEmpty()) {
                        findViewById<MaterialButton>(R.id.btnEstimatedCost).text =
                            data.data!!.estimateAmountText
                        findViewById<MaterialButton>(R.id.btnEstimatedCost).visibility =
                            View.VISIBLE
                    }

                    val startLoc = Location("gps")
                    startLoc.latitude = bookingAcceptDataModel.bookingDestinationList!![0].latitude
                    startLoc.longitude = bookingAcceptDataModel.bookingDestinationList!![0].longitude
                    startLocation = startLoc
                    val startAddress = bookingAcceptDataModel.bookingDestinationList!![0].location

                    val endLoc = Location("gps")
                    // A second entry, taken when the type is 1 or more than one entry exists,
                    // becomes endLocation and enables route drawing further down.
                    when {
                        bookingAcceptDataModel.bookingType == 1 || bookingAcceptDataModel.bookingDestinationList!!.size > 1 -> {
                            endLoc.latitude = bookingAcceptDataModel.bookingDestinationList!![1].latitude
                            endLoc.longitude =
                                bookingAcceptDataModel.bookingDestinationList!![1].longitude
                            endLocation = endLoc
                            val destAddress = bookingAcceptDataModel.bookingDestinationList!![1].location
                        }
                        else -> {
                            if (bookingAcceptDataModel.bookingType == 2) {
                                if (bookingAcceptDataModel.bookingDestinationList!!.size > 1) {
                                    findViewById<LinearLayout>(R.id.llNormal).visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    startDestinationId =
                        bookingAcceptDataModel.bookingDestinationList!![0].bookingDestinationId
                    if (bookingAcceptDataModel.bookingType == 1) {
                        endDestinationId =
                            bookingAcceptDataModel.bookingDestinationList!![1].bookingDestinationId
                    }
                    // Phase 3, with empty distance and cost texts before the replay, so a booking
                    // with no stored records shows nothing until tracking reports.
                    bookingState = 3
                    findViewById<TextView>(R.id.tvDistanceTravel).text = ""
                    findViewById<TextView>(R.id.tvNowCosting).text = ""

                    database = AppDatabase.getInstance(applicationContext)
                    historyDao = database!!.bookingDao()
                    // Only records stored for this booking id are read.
                    val records = historyDao!!.getByBookingId(bookingId)
                    // Each record overwrites travelledDistance with its total and triggers a
                    // server cost request, so the last record wins. Example: totals of 1,200 and
                    // 2,500 metres show "1.2" and then "2.5", leaving travelledDistance at 2,500.
                    for (i in records) {
                        travelledDistance = i.totalDistance

                        // US-locale pattern with grouping and at most two decimals: 1,234,567
                        // metres is shown as "1,234.57".
                        val formatter: DecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
                        formatter.applyPattern("#,###,###.##")
                        val formattedNumber: String = formatter.format(travelledDistance / 1000)

                        findViewById<TextView>(R.id.tvDistanceTravel).text = formattedNumber

                        // Uses the live fix when there is one, otherwise the record's stored start
                        // point; a start value that does not parse as a number skips the request
                        // silently.
                        if (lastLocation != null) {
                            calculateTravelledCost(travelledDistance, lastLocation!!)
                        } else {
                            try {
                                val lastLocation1 = Location("gps")
                                lastLocation1.latitude = i.startLocationLatitude.toDouble()
                                lastLocation1.longitude = i.startLocationLongitude.toDouble()
                                calculateTravelledCost(travelledDistance, lastLocation1)
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // Restarts cost tracking from the pickup point with the restored status but
                    // without the preload; loadOfflinePreload calls it again with the preload once
                    // that arrives while bookingState is still 3.
                    startCostTracking(
                        bookingId,
                        bookingType,
                        bookingStatus,
                        startLoc.latitude,
                        startLoc.longitude
                    )
                    // Keeps the first record's start point; a parse failure is ignored.
                    if (records.isNotEmpty()) {
                        try {
                            firstHistoryLocation = Location("gps")
                            firstHistoryLocation!!.latitude = records[0].startLocationLatitude.toDouble()
                            firstHistoryLocation!!.longitude = records[0].startLocationLongitude.toDouble()
                        } catch (e: Exception) {
                        }
                    }
                    if (records.isEmpty() && lastLocation != null) {
                        calculateCostFromLocation(this, lastLocation!!)
                    }

                    val pickUpLatLng = LatLng(startLoc.latitude, startLoc.longitude)
                    if (bookingAcceptDataModel.bookingType == 1) {
                        val dropOffLatLng = LatLng(
                            bookingAcceptDataModel.bookingDestinationList!![1].latitude,
                            bookingAcceptDataModel.bookingDestinationList!![1].longitude
                        )
                        destinationLatLng = dropOffLatLng
                    }

                    // Switches from the pickup panel to the route panel; the external navigation
                    // button needs both the route panel and a drop-off point.
                    findViewById<LinearLayout>(R.id.bsPickup).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.bsRoute).visibility = View.VISIBLE
                    if (destinationLatLng != null && findViewById<LinearLayout>(R.id.bsRoute).visibility == View.VISIBLE) {
                        findViewById<MaterialButton>(R.id.btnGoogleMap).visibility = View.VISIBLE
                    }
                    if (data.data!!.promoCode != null) {
                        findViewById<TextView>(R.id.tvPromocode).text =
                            data.data!!.promoCode!!.promoCode
                    }
                    findViewById<TextView>(R.id.tvTip).text = data.data!!.tipAmount.toString()
                    tipAmount = data.data!!.tipAmount
                    // The destination count leaves out the pickup entry: a list of 3 shows "2".
                    if (data.data!!.bookingDestination != null) {
                        findViewById<TextView>(R.id.tvDestination).text =
                            (data.data!!.bookingDestination!!.size - 1).toString()
                        findViewById<TextView>(R.id.tvLattarDestination).text = "Start Point : ${
                            data.data!!.bookingDestination!![0].location
                        }"
                        // Type 2 shows the llLattar row; with only a start point, the normal row
                        // and the estimate button are hidden as well.
                        if (data.data!!.bookingType == 2) {
                            findViewById<LinearLayout>(R.id.llLattar).visibility =
                                View.VISIBLE
                            if (data.data!!.bookingDestination!!.size == 1) {
                                findViewById<LinearLayout>(R.id.llNormal).visibility =
                                    View.GONE
                                findViewById<MaterialButton>(R.id.btnEstimatedCost).visibility =
                                    View.GONE
                            }

                        }
                    }

                    // The Directions request needs both endpoints as "lat,lng" strings;
                    // destinationLocation is pointed at the drop-off first.
                    if (startLocation != null && endLocation != null) {
                        val startPoint = "${startLocation!!.latitude},${startLocation!!.longitude}"
                        val endPoint = "${endLocation!!.latitude},${endLocation!!.longitude}"

                        destinationLocation = endLocation
                        drawRoute(startPoint, endPoint, mMapKey)
                    }

                    // Keeps the previous phone when the server sends none, an empty string or the
                    // text "null".
                    if (data.data!!.passengerDto != null && data.data!!.passengerDto!!.phoneNo != "null" && data.data!!.passengerDto!!.phoneNo != "") {
                        passengerPhone = data.data!!.passengerDto!!.phoneNo
                    }

                }
                else if(data.data!!.bookingStatus == 4)
                {
                    // Drop-off already recorded on the server: the status response is passed to
                    // FrameActivity under "booking_check_dropOff_data", and onCreate carries on
                    // with the rest of its setup afterwards.
                    chatUserId = data.data!!.chatUserId
                    bookingId = data.data!!.bookingId
                    bookingType = data.data!!.bookingType
                    bookingStatus = data.data!!.bookingStatus
                    deleteChatThread()
                    val intent = Intent(this, FrameActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("booking_check_dropOff_data", data)
                    intent.putExtra(
                        "booking_check_dropOff_data",
                        bundle
                    )
                    startActivity(intent)
                }
            }
        }

        // A chat thread id from the intent is kept for the chat buttons and triggers chat
        // authentication; an authentication error shows a short toast.
        if (intent.getStringExtra("THREAD_ID") != null) {
            passengerThreadId = intent.getStringExtra("THREAD_ID")!!
            if (passengerThreadId.isNotEmpty()) {
                disposables.add(ChatSDK.auth().authenticate().doFinally { }.subscribe({
                }) { Toast.makeText(applicationContext, "Error Auth", Toast.LENGTH_SHORT).show() })
            }
        }

        // Maps is initialised before the fragment's async map request, whose result comes back in
        // onMapReady.
        MapsInitializer.initialize(this)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        // Each press copies the local model into acceptedBooking before the listener runs, which
        // the drop-off fare code depends on.
        findViewById<MaterialButton>(R.id.btnDropOff).setOnClickListener {
            acceptedBooking = bookingAcceptDataModel
            BookingClickListener(0, this, Ref.ObjectRef<Any?>().apply { element = bookingAcceptDataModel }).onClick(it)
        }

        // The pickup button sets acceptedBooking the same way and hands the model to
        // VehicleClickListener.
        findViewById<MaterialButton>(R.id.pickup).setOnClickListener {
            acceptedBooking = bookingAcceptDataModel
            VehicleClickListener(0, this, Ref.ObjectRef<Any?>().apply { element = bookingAcceptDataModel }).onClick(it)
        }

        // Cancel goes through MultiClickListener, carrying the confirmation dialog created above.
        findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener(MultiClickListener(1, Ref.ObjectRef<CancelConfirmDialog>().apply { element = cancelDialog }, this))
        mapFragment.getMapAsync(this)

        findViewById<MaterialButton>(R.id.btn_call).setOnClickListener(MapDestinationClickListener(this, 1))

        findViewById<MaterialButton>(R.id.btn_pickup_call).setOnClickListener(MapLocationClickListener(this, 1))

        // Both chat buttons open the same conversation, chosen by openChat from passengerThreadId
        // or the stored thread.
        findViewById<MaterialButton>(R.id.btn_chat).setOnClickListener {
            openChat(passengerThreadId)
        }

        findViewById<MaterialButton>(R.id.btn_pickup_chat).setOnClickListener {
            openChat(passengerThreadId)
        }

        findViewById<TextView>(R.id.tv_note_to_driver).setOnClickListener(MapActionClickListener(this, 0))

        findViewById<CircleImageView>(R.id.btn_google_map_driving_mode).setOnClickListener(MapLocationClickListener(this, 0))

        findViewById<MaterialButton>(R.id.btnGoogleMap).setOnClickListener(MapDestinationClickListener(this, 0))

        // Flips showRouteCard and applies it to the route card at once.
        findViewById<MaterialButton>(R.id.btnHideShow).setOnClickListener {
            showRouteCard = !showRouteCard
            findViewById<MaterialCardView>(R.id.cardRoute).visibility = if (showRouteCard) View.VISIBLE else View.GONE
        }

        canRefresh = true

        // Timers and the preload start here, independently of the map, whose readiness is reported
        // separately in onMapReady.
        startTimers()

        loadOfflinePreload()

        AppState.onMapOpened()
    }

    /**
     * Opens the chat with the passenger, choosing the thread in this order: a non-empty
     * threadEntityId, the stored chatThread, a new thread with the passenger user found in the
     * local chat database, or a new thread after fetching that user from the chat server. Before
     * that it copies the driver's name and photo from the first stored profile into the current
     * chat user.
     */
    @SuppressLint("CheckResult")
    fun openChat(threadEntityId: String) {
        AppUtils.hasNewMessage = false
        updateChatBadge()

        // The loading overlay and the disabled chat button mark the lookup; the first three
        // branches and the last branch's error handler hide the overlay again and re-enable the
        // button.
        findViewById<RelativeLayout>(R.id.vpLoading).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.btn_chat).isEnabled = false

        var passengerUser = ChatSDK.db().fetchUserWithEntityID(chatUserId)
        val myMessagingUser = ChatSDK.currentUser()
        // Requires at least one stored driver profile; its name and photo become the chat
        // identity.
        val driverModel = driverDao!!.all[0]
        myMessagingUser.name = driverModel.name
        myMessagingUser.avatarURL = driverModel.profilePhoto
        SimpleAPI.updateUser(
            driverModel.name,
            driverModel.profilePhoto)
        UIModule.config().overrideTheme()
        UIModule.config().setTheme(R.style.Theme_App)

        if (threadEntityId.isNotEmpty()) {
            findViewById<RelativeLayout>(R.id.vpLoading).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btn_chat).isEnabled = true
            ChatSDK.ui().startChatActivityForID(this, threadEntityId)
        } else if (chatThread != null) {
            passengerThreadId = chatThread!!.entityID
            findViewById<RelativeLayout>(R.id.vpLoading).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btn_chat).isEnabled = true
            ChatSDK.ui().startChatActivityForID(this, chatThread!!.entityID)
        } else if (passengerUser != null) {
            // Creates a thread with the passenger, names it after the passenger shown on screen,
            // sets the passenger image, pushes that metadata and opens it; the thread is kept in
            // chatThread for later calls and for deletion.
            disposables.add(ChatSDK.thread().createThread(passengerUser!!.name, passengerUser!!, myMessagingUser)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { }
                .subscribe({ thread: Thread ->
                    findViewById<RelativeLayout>(R.id.vpLoading).visibility = View.GONE
                    findViewById<MaterialButton>(R.id.btn_chat).isEnabled = true
                    chatThread = thread
                    thread.name = findViewById<TextView>(R.id.tv_passenger_name).text.toString()
                    thread.imageUrl = passengerImage
                    thread.setName(
                        findViewById<TextView>(R.id.tv_passenger_name).text.toString(),
                        true
                    )
                    ChatSDK.thread().pushThreadMeta(thread)
                    ChatSDK.ui().startChatActivityForID(this, thread.entityID)
                }) { throwable: Throwable ->
                    Toast.makeText(applicationContext, throwable.message, Toast.LENGTH_SHORT)
                        .show()
                    findViewById<RelativeLayout>(R.id.vpLoading).visibility = View.GONE
                    findViewById<MaterialButton>(R.id.btn_chat).isEnabled = true
                })
        } else {
            // The passenger user is loaded first, then a thread is created with it and opened.
            ChatSDK.core().getUserForEntityID(chatUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ h ->
                    passengerUser = h
                    ChatThreadCreator(Ref.ObjectRef<sdk.chat.core.dao.User>(), this, myMessagingUser).invoke(h)
                }) { throwable: Throwable ->
                    Toast.makeText(applicationContext, throwable.message, Toast.LENGTH_SHORT)
                        .show()
                    findViewById<RelativeLayout>(R.id.vpLoading).visibility = View.GONE
                    findViewById<MaterialButton>(R.id.btn_chat).isEnabled = true
                }
        }
    }

    fun deleteChatThread()
    {
        // Acts only when a chat thread exists. The outcome of the delete and any error are
        // only logged.
        if ((passengerThreadId.isNotEmpty() || chatThread != null) && chatThread != null) {
            val disposables = DisposableMap()
            disposables.add(
                ChatSDK.thread().deleteThread(chatThread)
                    .doFinally { }
                    .subscribe(ChatSetupRunnable(0), CallbackForwarder(ThreadDeleteFailureLogger, 2))
            )
        }
    }

    @JvmField var passengerThreadId = ""

    /** Opens the map app's turn-by-turn navigation to the given point. */
    fun navigateTo(location: Location) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${location.latitude},${location.longitude}"))
        intent.setPackage("com.google.android.apps.maps")
        // Without the Maps app installed, the package restriction is dropped so any app that
        // handles the navigation link can open it.
        if (intent.resolveActivity(packageManager) == null) {
            intent.setPackage(null)
        }
        startActivity(intent)
    }
    /**
     * Requests directions between two "lat,lng" strings. The shared ApiClient is created on first
     * use, and the reply arrives in this activity's onResponse or onFailure.
     */
    fun drawRoute(startPoint: String, destinationPoint: String, key: String) {
        if (ApiClient.instance == null) {
            ApiClient.instance = ApiClient()
        }
        ApiClient.instance!!.service!!.directions(startPoint, key, destinationPoint, false, true).enqueue(this)
    }

    /**
     * Asks for the preload and observes the answer: code 1 stores it and, if a trip is under way,
     * restarts tracking with it; code 1000 shows the error through showError; any other code shows
     * the server message as a toast.
     */
    private fun loadOfflinePreload() {
        bookingViewModel.loadOfflineCalculation()
        bookingViewModel.offlineCalculationPreloadResponse.observe(this) { response ->
            when (response.responseCode) {
                1 -> {
                    offlineCalculation = response.data!!
                    Log.e("OfflineCalculation", Gson().toJson(offlineCalculation))
                    if (bookingState == 3) {
                        startLocation?.let {
                            startCostTracking(bookingId, bookingType, 3, it.latitude, it.longitude, offlineCalculation)
                        }
                    }
                }

                1000 -> {
                    showError(response.error)
                }

                else -> {
                    Toast.makeText(this, response.responseMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Moves the car marker to the point and steers the camera. The first call after a reset adds
     * the marker and, for a type 2 booking without a drawn route, a pickup marker; later calls
     * only reposition the marker.
     */
    fun moveCamera(l: LatLng) {
        val latLng = LatLng(l.latitude, l.longitude)

        if (lastLocation?.hasBearing() == true) {
            bearing = lastLocation!!.bearing
        }

        if (currentMarker == null) {
            // Anchored at its centre, so the middle of the icon sits on the coordinate.
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.title("Current Position")
            markerOptions.anchor(0.5f, 0.5f)
            // The drawable is rendered into an ARGB bitmap at its intrinsic size because markers
            // take a bitmap descriptor; if the drawable cannot be loaded the icon is null and the
            // map shows its default marker.
            val drawable = ContextCompat.getDrawable(this, R.drawable.car_current_location)
            val icon = drawable?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                it.draw(canvas)
                BitmapDescriptorFactory.fromBitmap(bitmap)
            }
            markerOptions.icon(icon)
            // Stays null while googleMap is null, so the next call tries again.
            currentMarker = googleMap?.addMarker(markerOptions)

            if (startLocation != null && bookingType == 2 && routePolyline == null) {
                val pickUpLatLng = LatLng(startLocation!!.latitude, startLocation!!.longitude)
                val pickUpMarkerOptions = MarkerOptions()
                pickUpMarkerOptions.position(pickUpLatLng)
                pickUpMarkerOptions.title("Pick up location")
                pickUpMarkerOptions.anchor(0.5f, 0.5f)
                val pickUpDrawable = ContextCompat.getDrawable(this, R.drawable.ic_current_position)
                val pickUpIcon = pickUpDrawable?.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    val bitmap = Bitmap.createBitmap(
                        it.intrinsicWidth,
                        it.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    it.draw(canvas)
                    BitmapDescriptorFactory.fromBitmap(bitmap)
                }
                pickUpMarkerOptions.icon(pickUpIcon)
                googleMap?.addMarker(pickUpMarkerOptions)
            }
        } else {
            currentMarker!!.position = latLng
        }

        // Zoom in on the first update or when zoomed out; otherwise follow the car while on route
        if (firstCameraMove || googleMap?.cameraPosition!!.zoom < 12.0f) {
            // Example: at zoom 11.5 the camera jumps to zoom 16, keeping tilt and using the stored
            // bearing; at zoom 15 with the route panel showing it re-centres at zoom 15; at zoom
            // 15 with the pickup panel showing it does not move.
            googleMap?.let {
                val position = CameraPosition(l, 16.0f, it.cameraPosition.tilt, bearing)
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position))
                firstCameraMove = false
            }
        } else if (findViewById<LinearLayout>(R.id.bsRoute).visibility == View.VISIBLE) {
            val position = CameraPosition(l, googleMap!!.cameraPosition.zoom, googleMap!!.cameraPosition.tilt, bearing)
            googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
        }
    }

    /**
     * Each of the three tasks first runs 3 seconds after start and then repeats at its own
     * AppState interval; java.util.Timer runs them on its own background thread, not the main
     * thread.
     */
    private fun startTimers() {
        statusTimer = Timer()
        locationTimer = Timer()
        routeTimer = Timer()

        statusTask = MapRefreshTask(this)
        locationTask = MapPollTask(this)
        routeTask = MapRefreshTask2(this)

        statusTimer!!.schedule(statusTask, 3000L, AppState.statusInterval)
        locationTimer!!.schedule(locationTask, 3000L, AppState.locationInterval)
        routeTimer!!.schedule(routeTask, 3000L, AppState.routeInterval)
    }

    /**
     * Starts a booking-status check and returns the flag that BookingStatusCallback writes. The
     * value returned is whatever the flag holds when this method returns; the callback writes it
     * whenever the observed response is delivered.
     */
    private fun isBookingActive(activity: MapActivity): Boolean {
        val isActive = Ref.BooleanRef()
        activity.historyViewModel.checkBookingStatus(EmptyRequest())
        activity.historyViewModel.checkBookingStatusResponse.observe(activity) { response ->
            BookingStatusCallback(activity, isActive).invoke(response)
        }
        return isActive.element
    }

    /**
     * Sends a cancel for the given id, which must not be null, after restoring driver and session
     * ids from an enabled stored profile, and sets bookingState to 1. Code 1 deletes the chat
     * thread, shows the message and closes the screen; 9000 sets bookingStatus to 1 and re-enables
     * pickup when isBookingActive returns false; any other code shows the message and re-enables
     * the cancel button.
     */
    override fun onCancelBooking(bookingId: Int?) {
        val bookingCancelRequest = BookingCancelRequest()
        bookingCancelRequest.bookingId = bookingId!!

        driverDao = database!!.driverDao()
        val driverModel = driverDao!!.all
        if (driverModel.isNotEmpty()) {
            if (driverModel[0].enabled) {
                AppState.setDriverId(driverModel[0].driverId)
                AppState.setSessionId(driverModel[0].sessionId)
            }
        }

        bookingState = 1
        bookingViewModel.bookingCancel(bookingCancelRequest)
        bookingViewModel.bookingCancelResponse.observe(this) { response ->
            val responseCode = response.responseCode
            if (responseCode == 1) {
                deleteChatThread()
                findViewById<MaterialButton>(R.id.btn_cancel).isEnabled = true
                Toast.makeText(applicationContext, response.responseMessage, Toast.LENGTH_SHORT).show()
                finish()
            } else if (responseCode == 9000) {
                bookingStatus = 1
                if (!isBookingActive(this)) {
                    findViewById<MaterialButton>(R.id.pickup).isEnabled = true
                }
            } else {
                Toast.makeText(applicationContext, response.responseMessage, Toast.LENGTH_SHORT).show()
                findViewById<MaterialButton>(R.id.btn_cancel).isEnabled = true
            }
        }
    }

    /**
     * Deletes the chat thread, stops the timers and flags the map as closed in AppState.
     * Timer.cancel drops any scheduled runs, while a run already in progress finishes.
     */
    override fun onDestroy() {
        super.onDestroy()
        deleteChatThread()

        if (statusTimer != null) {
            statusTimer!!.cancel()
            statusTimer = null
        }
        locationTimer?.cancel()
        routeTimer?.cancel()

        AppState.isMapClosed = true
    }

    /**
     * Runs on every return to the screen: refreshes the chat notification handler and badge,
     * recreates resultReceiver, refreshes credit income, shows the cancelled notice if this
     * booking is in the shared cancelled list, and redraws the route during a trip.
     */
    override fun onResume() {
        super.onResume()
        ChatSDK.ui().setLocalNotificationHandler(CodeMapper())
        ChatSDK.thread().unmute(chatThread)
        updateChatBadge()

        // Handler() binds to the looper of the calling thread, here the main thread, so address
        // results are delivered there.
        resultReceiver = AddressResultReceiver(Handler())
        val request = CreditIncomeRequest()
        creditViewModel.updateCreditIncome(request)
        // Each resume starts a credit-income refresh whose response is handled by
        // CreditIncomeCallback.
        creditViewModel.creditIncomeResponse.observe(this) { CreditIncomeCallback(this).invoke(it) }

        try {
            // On a matching entry the notice is shown if no dialog is up, and the whole shared
            // list is cleared, entries for other bookings included.
            if (DriverBaseActivity.cancelledBookings != null) {
                for (m in DriverBaseActivity.cancelledBookings!!) {
                    if (m.bookingId == bookingId) {
                        if (!bookingDialog.isAdded) {
                            bookingDialog = MessageDialog.create(
                                resources.getString(R.string.booking_cannceled),
                                resources.getString(R.string.trip_cannceled),
                                resources.getString(R.string.ok),
                                0
                            )
                            bookingDialog.isCancelable = false
                            bookingDialog.show(supportFragmentManager.beginTransaction(), "dialog")
                        }

                        DriverBaseActivity.cancelledBookings!!.clear()
                    }
                }
            }

            if (bookingState == 3) {
                if (startLocation != null && endLocation != null) {
                    val startPoint = "${startLocation!!.latitude},${startLocation!!.longitude}"
                    val endPoint = "${endLocation!!.latitude},${endLocation!!.longitude}"

                    destinationLocation = endLocation
                    drawRoute(startPoint, endPoint, mMapKey)
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Sticky, so a passenger-join event posted while the screen was stopped is delivered on the
     * next register in onStart. The passenger details go into FoundPersonDialog's static fields
     * before the dialog is shown, and the sticky event is removed so it shows once; an event with
     * a null passenger stays sticky.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun passengerJoinLaterMain(event: PassengerJoinEvent) {
        val passenger = event.passenger

        if (passenger != null) {
            FoundPersonDialog.personName = passenger.name
            FoundPersonDialog.profileImageUrl = passenger.profilePhoto
            FoundPersonDialog.phoneNumber = passenger.phoneno
            FoundPersonDialog().show(supportFragmentManager, "")

            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Redraws the whole map from a Directions reply: the map is cleared and currentMarker reset,
     * then each leg gets start and end markers and a polyline per step, and the camera fits the
     * route bounds. The car marker comes back with the next moveCamera call.
     */
    override fun onResponse(call: Call<DirectionResponse>, response: Response<DirectionResponse>) {
        val touches = ArrayList<LatLng>()
        routeCoordinates = ArrayList()
        val routes = response.body()?.routes
        currentMarker = null
        googleMap?.clear()

        // A null body or a null routes list returns here, after the map was already cleared.
        for (route in routes ?: return) {
            val bounds = LatLngBounds(
                with(route.bounds.southwest) {
                    LatLng(
                        lat,
                        lng
                    )
                },
                with(route.bounds.northeast) {
                    LatLng(
                        lat,
                        lng
                    )
                }
            )

            for (leg in route.legs) {
                val startLocation = LatLng(leg.startLocation.lat, leg.startLocation.lng)
                val endLocation = LatLng(leg.endLocation.lat, leg.endLocation.lng)
                val startAddress = leg.startAddress
                val endAddress = leg.endAddress
                for (currentStep in leg.steps) {
                    val stepStart = LatLng(currentStep.startLocation.lat, currentStep.startLocation.lng)
                    val stepEnd = LatLng(currentStep.endLocation.lat, currentStep.endLocation.lng)

                    touches.add(stepStart)
                    touches.add(stepEnd)
                    routeCoordinates.add(currentStep.polyline.points)
                }

                val startMarkerOptions = MarkerOptions()

                startMarkerOptions.position(startLocation)
                startMarkerOptions.title(startAddress)
                // Leg start and end get the current-position and destination icons, titled with
                // the leg's addresses.
                startMarkerOptions.icon(AppUtils.bitmapFromVector(this, R.drawable.ic_current_position))

                googleMap!!.addMarker(startMarkerOptions)

                val destinationMarker = MarkerOptions()

                destinationMarker.position(endLocation)
                destinationMarker.title(endAddress)
                destinationMarker.icon(AppUtils.bitmapFromVector(this, R.drawable.ic_dest_location))

                googleMap!!.addMarker(destinationMarker)

                // keys refers to routeCoordinates itself, not a copy.
                val keys: MutableList<String> = routeCoordinates

                // Only the polyline kept from the previous pass is removed here; routePolyline
                // ends up holding the last one added.
                routePolyline?.remove()

                for (key in keys) {
                    var polyline2: Polyline? = null

                    if (googleMap != null) {
                        val optionsPoly = PolylineOptions()
                        optionsPoly.clickable(true)
                        optionsPoly.color(
                            ContextCompat.getColor(
                                this,
                                sdk.chat.firebase.ui.R.color.colorPrimary
                            )
                        )

                        // Decode the encoded polyline of this step
                        val len = key.length
                        var index = 0
                        var lat = 0
                        var lng = 0
                        val points: ArrayList<LatLng> = ArrayList()

                        // Google's encoded polyline format: each point is a latitude delta then a
                        // longitude delta, each written as 5-bit chunks in characters offset by
                        // 63, with a continuation bit set while more chunks follow.
                        while (index < len) {
                            // Starting at 1 and taking 64 rather than 63 from each character makes
                            // the continuation bits cancel out in the sum, so no masking is
                            // needed. Example: a continued chunk with low part 3 followed by a
                            // final chunk of 2 gives 1 + 34 + (1 shl 5) = 67, the same as 3 + 2 ×
                            // 32.
                            var result = 1
                            var shift = 0
                            var b: Int
                            do {
                                b = key[index++].code - 63 - 1
                                result += b shl shift
                                shift += 5
                            }
                            // b >= 0x1f means the character carried the continuation bit, since b
                            // is one less than the usual chunk value.
                            while (b >= 0x1f)
                            // Zig-zag sign: an odd result is negative. 67 gives inv(33) = -34 and
                            // 66 gives 33; the delta is added to the running latitude.
                            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                            result = 1
                            shift = 0
                            do {
                                b = key[index++].code - 63 - 1
                                result += b shl shift
                                shift += 5
                            }
                            while (b >= 0x1f)
                            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                            // Coordinates are held as integers of 1e-5 degrees: a running value of
                            // 3,845,000 becomes 38.45.
                            points.add(LatLng(lat * 1E-5, lng * 1E-5))
                        }

                        for (latlng in points) {
                            optionsPoly.points.add(latlng)
                        }

                        // Round joints and caps at a width of 12; geodesic makes each segment
                        // follow the Earth's curvature.
                        optionsPoly.geodesic(true)
                        optionsPoly.jointType(JointType.ROUND)
                        optionsPoly.startCap(RoundCap())
                        optionsPoly.endCap(RoundCap())
                        optionsPoly.width(12f)
                        polyline2 = googleMap!!.addPolyline(optionsPoly)
                    }

                    routePolyline = polyline2
                }

                // Fits the route bounds with 20 pixels of padding after each leg.
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20))
            }
        }
    }

    /**
     * Stores the map and puts the car on Application.lastLatLng when it is known, otherwise points
     * at 0,0 until a fix arrives. The my-location layer is enabled only when both location
     * permissions are granted.
     */
    override fun onMapReady(p0: GoogleMap) {
        run {
            googleMap = p0
            val lastLatLng = Application.lastLatLng
            if (lastLatLng != null) {
                moveCamera(lastLatLng)
            } else {
                p0.animateCamera(
                    CameraUpdateFactory.newLatLng(
                        LatLng(0.0, 0.0)
                    )
                )
            }

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) {
                googleMap!!.isMyLocationEnabled = true
            }

            googleMap?.setOnCameraIdleListener { }
        }
    }

    /**
     * Applies a destination update for this booking: shows the contact row, re-checks the booking
     * with the server, refreshes texts and the drop-off point, re-adds the car after clearing the
     * map and requests a new route. Entries 0 and 1 of the event's destinations are read, so the
     * event must carry at least two.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDestinationEventReceived(event: UpdateDestinationEvent) {
        if (bookingId == event.data.bookingId) {
            findViewById<LinearLayout>(R.id.llContact).visibility = View.VISIBLE
            checkBookingStatus()
            if (showRouteCard) {
                findViewById<MaterialCardView>(R.id.cardRoute).visibility = View.VISIBLE
            }

            findViewById<LinearLayout>(R.id.llNormal).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.btnEstimatedCost).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tvStartLocation).text =
                event.data.destinations[0].location
            findViewById<TextView>(R.id.tvEndLocation).text =
                event.data.destinations[1].location
            findViewById<TextView>(R.id.tvDistance).text =
                event.data.estimateDistance
            findViewById<MaterialButton>(R.id.btnEstimatedCost).text =
                event.data.totalCost

            findViewById<TextView>(R.id.tvPromocode).text =
                event.data.promoAmount
            findViewById<TextView>(R.id.tvTip).text =
                event.data.tips
            // Shows the number of stops after the pickup, or "0" when only the start exists.
            if (event.data.destinations.size > 1) {
                findViewById<TextView>(R.id.tvDestination).text =
                    (event.data.destinations.size - 1).toString()
            } else {
                findViewById<TextView>(R.id.tvDestination).text =
                    "0"
            }

            val startPoint = "${event.data.destinations[0].latitude}," +
                    "${event.data.destinations[0].longitude}"
            val endPoint = "${event.data.destinations[1].latitude}," +
                    "${event.data.destinations[1].longitude}"

            destinationLatLng = LatLng(
                event.data.destinations[1].latitude,
                event.data.destinations[1].longitude
            )

            if (findViewById<LinearLayout>(R.id.bsRoute).visibility == View.VISIBLE) {
                findViewById<MaterialButton>(R.id.btnGoogleMap).visibility = View.VISIBLE
            }

            destinationLocation = Location("gps").apply {
                latitude = event.data.destinations[1].latitude
                longitude = event.data.destinations[1].longitude
            }

            // Clearing removes the old route and markers; currentMarker is reset so moveCamera
            // adds the car back.
            if (googleMap != null && lastLocation != null) {
                googleMap!!.clear()
                currentMarker = null
                moveCamera(LatLng(lastLocation!!.latitude, lastLocation!!.longitude))
            }

            drawRoute(startPoint, endPoint, mMapKey)
        }
    }

    /**
     * Each fix is shared through DriverBaseActivity.lastKnownLocation, which pickup and the type 2
     * drop-off read, and kept in lastLocation before the camera follows it.
     */
    override fun onLocationChanged(location: Location) {
        DriverBaseActivity.lastKnownLocation = location
        lastLocation = location
        moveCamera(LatLng(location.latitude, location.longitude))
    }

    /**
     * Checks every peak location against travelLocation: computeDistanceBetween returns metres,
     * divided by 1000 before the comparison with distanceLimit. Each zone in range overwrites the
     * charge, so the last matching zone in the list wins; with no match the previous value, 0 at
     * first, stays. Example: 0.8 away from a zone with a limit of 1.0 takes that zone's
     * additionalCharges.
     */
    private fun applyPeakLocationCharges() {
        offlineCalculation?.let {
            repeat(it.peakLocationList.size) { h ->
                if (travelLocation != null) {
                    val basedDistance = SphericalUtil.computeDistanceBetween(
                        LatLng(travelLocation!!.latitude, travelLocation!!.longitude),
                        LatLng(it.peakLocationList[h].basedLatitude, it.peakLocationList[h].basedLongitude)) / 1000

                    if (basedDistance <= it.peakLocationList[h].distanceLimit) {
                        Log.e("PeakLocationDistance", basedDistance.toString())
                        peakLocationCharges = it.peakLocationList[h].additionalCharges
                    }
                }
            }
        }
    }

    /**
     * Below the distance limit the reward is 0; at or above it the first reward in the preload
     * applies. With an empty list or no preload the previous amount is kept.
     */
    private fun applyRewardAmount(distanceLimit: Double) {
        if (actualDistance < distanceLimit) {
            rewardAmount = 0
        } else {
            offlineCalculation?.let {
                if (it.rewardList.size > 0) {
                    rewardAmount = it.rewardList[0].amount
                }
            }
        }
    }

    /**
     * Works out promoAmount from the first promo code only. A trip shorter than distanceLimit gets
     * 0, and an empty list gives 0.
     */
    private fun applyPromoCode(
        actualDistance: Double,
        distanceLimit: Double,
        promoCodeList: List<PromoCode>
    ) {
        if (actualDistance < distanceLimit) {
            promoAmount = 0
        } else {
            if (promoCodeList.isNotEmpty()) {
                // Non-zero base coordinates make the promo location-bound: it applies only when
                // travelLocation lies within the promo's distanceLimit of the base, measured in
                // kilometres; with travelLocation null promoAmount is left unchanged.
                if (promoCodeList[0].basedLatitude != 0.0 && promoCodeList[0].basedLongitude != 0.0) {
                    if (travelLocation != null) {
                        val basedDistance = SphericalUtil.computeDistanceBetween(
                            LatLng(travelLocation!!.latitude, travelLocation!!.longitude),
                            LatLng(promoCodeList[0].basedLatitude, promoCodeList[0].basedLongitude)) / 1000
                        if (basedDistance <= promoCodeList[0].distanceLimit) {
                            Log.e("PromoLocationDistance", basedDistance.toString())
                            when (promoCodeList[0].discountType) {
                                2 -> {
                                    // Type 2 takes discountAmount as a percent of the metered
                                    // cost, capped by maxPercentageAmountAllowance. Example: 10 percent
                                    // of 5,000 is 500, and a cap of 300 gives 300. Every other
                                    // type uses discountAmount as a flat amount.
                                    promoAmount = ((promoCodeList[0].discountAmount/100.0) * travelledCost).toInt()
                                    if (promoAmount > promoCodeList[0].maxPercentageAmountAllowance) {
                                        promoAmount = promoCodeList[0].maxPercentageAmountAllowance
                                    }
                                }
                                else -> {
                                    promoAmount = promoCodeList[0].discountAmount
                                }
                            }
                        } else {
                            promoAmount = 0
                        }
                    }
                } else {
                    // A promo without base coordinates applies anywhere, with the same percentage
                    // or flat rule.
                    when (promoCodeList[0].discountType) {
                        2 -> {
                            promoAmount = ((promoCodeList[0].discountAmount/100.0) * travelledCost).toInt()
                            if (promoAmount > promoCodeList[0].maxPercentageAmountAllowance) {
                                promoAmount = promoCodeList[0].maxPercentageAmountAllowance
                            }
                        }
                        else -> {
                            promoAmount = promoCodeList[0].discountAmount
                        }
                    }
                }
            } else {
                promoAmount = 0
            }
        }
    }

    /**
     * passengerName is static state shared across instances; onCreate writes it from the booking.
     */
    companion object {
        @JvmField
        var passengerName = ""

        /**
         * Rounds to the nearest multiple of 100 with halves going up: 1,249 gives 1,200, 1,250
         * gives 1,300, and -50 gives 0 because roundToInt rounds ties toward positive infinity.
         */
        @JvmStatic
        fun roundToHundred(value: Double): Int {
            return (value / 100.0).roundToInt() * 100
        }
    }

    /**
     * Requests a server cost for a distance of 0 at the given location.
     */
    fun calculateCostFromLocation(activity: MapActivity, location: Location) {
        activity.calculateTravelledCost(0.0, location)
    }

    /**
     * Asks the server for the cost of the given distance at the given point and shows it in
     * tvNowCosting, setting a blank distance view to "0" alongside; a null distance throws. Code
     * 1000 with an error goes to showError with false, and other failures show the message as a
     * toast.
     */
    fun calculateTravelledCost(travelledDistance: Double?, currentLocation: Location) {
        val calculateTravelledCostRequest = CalculateTravelledCostRequest()
        calculateTravelledCostRequest.travelledDistance = travelledDistance!!
        calculateTravelledCostRequest.bookingId = bookingId
        calculateTravelledCostRequest.bookingType = bookingType
        calculateTravelledCostRequest.currentLatitude = currentLocation.latitude
        calculateTravelledCostRequest.currentLongitude = currentLocation.longitude

        bookingViewModel.calculateTravelledCost(calculateTravelledCostRequest)
        bookingViewModel.calculateTravelledCostResponse.observe(this) { response ->
            val responseCode = response.responseCode
            if (responseCode == 1) {
                if (response.data != null) {
                    findViewById<TextView>(R.id.tvNowCosting).text = response.data!!.travelledCost
                    if (findViewById<TextView>(R.id.tvDistanceTravel).text.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvDistanceTravel).text = "0"
                    }
                }
            } else if (response.responseCode == 1000 && response.error != null) {
                showError(response.error, false)
            } else {
                Toast.makeText(this, response.responseMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts the trip. The pickup button stays disabled until a response arrives, and the request
     * carries the last known coordinates when there are any.
     */
    override fun onPickupClicked() {
        canRefresh = false
        findViewById<MaterialButton>(R.id.pickup).isEnabled = false
        bookingStatus = 2
        val bookingPickupRequest = BookingPickupRequest()
        bookingPickupRequest.bookingId = bookingId

        val lastKnownLocation1 = DriverBaseActivity.lastKnownLocation
        if (lastKnownLocation1 != null) {
            bookingPickupRequest.pickupLatitude = lastKnownLocation1.latitude
            bookingPickupRequest.pickupLongitude = lastKnownLocation1.longitude
        }

        try {
            // A loading dialog that is already added is dismissed instead of shown again;
            // otherwise any stale dialog with the same tag is removed before the new one is shown.
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            } else {
                loadingDialog = BaseDialogFragment()
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                val previousDialog = supportFragmentManager.findFragmentByTag("api_loading_dialog")
                if (previousDialog != null) {
                    fragmentTransaction.remove(previousDialog)
                }
                fragmentTransaction.commit()
                loadingDialog.isCancelable = false
                if (!loadingDialog.isVisible) {
                    loadingDialog.show(fragmentTransaction, "api_loading_dialog")
                }
            }
        } catch (e: java.lang.Exception) {
        }

        bookingViewModel.bookingPickup(bookingPickupRequest)
        bookingViewModel.bookingPickupResponse.observe(this) { response ->
            try {
                if (loadingDialog.isAdded) {
                    loadingDialog.dismiss()
                }
            } catch (e: java.lang.Exception) {
            }

            val responseCode = response.responseCode
            // Success clears the saved pending ride, marks the ride as started, switches to the
            // route panel and fills promo, tip and destination count from the response; a tip that
            // is not a whole number becomes 0.
            if (responseCode == 1) {
                try {
                    AppPreferences.savePendingRide(null)
                    AppState.isRideStarted = true

                    this.onStartRide()
                } catch (e: java.lang.Exception) {
                }

                findViewById<MaterialButton>(R.id.pickup).isEnabled = true
                findViewById<LinearLayout>(R.id.bsPickup).visibility = View.GONE
                findViewById<LinearLayout>(R.id.bsRoute).visibility = View.VISIBLE
                if (destinationLatLng != null && findViewById<LinearLayout>(R.id.bsRoute).visibility == View.VISIBLE) {
                    findViewById<MaterialButton>(R.id.btnGoogleMap).visibility = View.VISIBLE
                }

                findViewById<TextView>(R.id.tvPromocode).text = response.data!!.promoCode
                findViewById<TextView>(R.id.tvTip).text = response.data!!.tipAmount
                tipAmount = response.data!!.tipAmount.toIntOrNull() ?: 0
                findViewById<TextView>(R.id.tvDestination).text = response.data!!.totalDestination
                findViewById<TextView>(R.id.tvDistanceTravel).text = ""
                findViewById<TextView>(R.id.tvNowCosting).text = ""

                try {
                    // Trip duration at drop-off is counted from this moment.
                    startTime = System.currentTimeMillis()
                } catch (e: java.lang.Exception) {
                }

                bookingState = 3
                bookingStatus = 3

                // The whole route-history table is cleared, so records from earlier trips are gone
                // before tracking restarts.
                database = AppDatabase.getInstance(applicationContext)
                historyDao = database!!.bookingDao()
                historyDao!!.clear()
                if (startLocation != null) {
                    try {
                        startCostTracking(response.data!!.bookingId, bookingType, bookingStatus, startLocation!!.latitude, startLocation!!.longitude, offlineCalculation)
                    } catch (e: java.lang.Exception) {
                    }
                }

                if (bookingState == 3 && startLocation != null && endLocation != null) {
                    val startPoint = "${startLocation!!.latitude},${startLocation!!.longitude}"
                    val endPoint = "${endLocation!!.latitude},${endLocation!!.longitude}"

                    destinationLocation = endLocation
                    drawRoute(startPoint, endPoint, mMapKey)
                }

                if (startLocation != null && endLocation != null) {
                    val startPoint = "${startLocation!!.latitude},${startLocation!!.longitude}"
                    val endPoint = "${endLocation!!.latitude},${endLocation!!.longitude}"

                    destinationLocation = endLocation
                    drawRoute(startPoint, endPoint, mMapKey)
                }

                // Requests an initial cost at distance 0 from the current fix.
                if (lastLocation != null) {
                    calculateCostFromLocation(this, lastLocation!!)
                }
            } else if (responseCode == 6) {
                if (!bookingDialog.isAdded) {
                    bookingDialog = MessageDialog.create(
                        resources.getString(R.string.booking_cannceled),
                        resources.getString(R.string.trip_cannceled),
                        resources.getString(R.string.ok),
                        0
                    )
                    bookingDialog.isCancelable = false
                    bookingDialog.show(supportFragmentManager.beginTransaction(), "dialog")
                }

                findViewById<MaterialButton>(R.id.pickup).isEnabled = true
            } else if (responseCode == 1000) {
                if (response.error != null) {
                    showError(response.error)
                } else {
                    Toast.makeText(this, response.responseMessage, Toast.LENGTH_SHORT).show()
                }

                findViewById<MaterialButton>(R.id.pickup).isEnabled = true
            } else {
                // Any other code shows a non-blank message in a dialog tagged "api_error_dialog",
                // replacing an older one, and re-enables pickup when isBookingActive returns
                // false.
                val error = response.responseMessage
                if (!error.isBlank()) {
                    errorDialog = MessageDialog.create(
                        getString(R.string.error),
                        error,
                        getString(R.string.ok),
                        2
                    )
                    supportFragmentManager
                        .beginTransaction().let { fragmentTransaction ->
                            val previousDialog = supportFragmentManager.findFragmentByTag(
                                "api_error_dialog"
                            )
                            if (previousDialog != null) {
                                fragmentTransaction.remove(previousDialog)
                            }
                            fragmentTransaction.commit()
                            errorDialog?.show(supportFragmentManager, "api_error_dialog")
                        }
                }
                if (!isBookingActive(this)) {
                    findViewById<MaterialButton>(R.id.pickup).isEnabled = true
                }
            }
        }
    }

    /**
     * Tracking updates keep the shown text and the numeric copy in step; this variant also records
     * the location that the peak and promo checks measure from.
     */
    override fun updateTravelCost(travelledCost: String, travelledCostTotal: Double, travelLocation: Location) {
        findViewById<TextView>(R.id.tvNowCosting)?.text = travelledCost
        this.travelledCost = travelledCostTotal
        this.travelLocation = travelLocation
    }

    /**
     * Same as updateTravelCost but leaves travelLocation as it was.
     */
    override fun updateTravelCostOnly(travelledCostTotal: Double, travelledCost: String) {
        findViewById<TextView>(R.id.tvNowCosting)?.text = travelledCost
        this.travelledCost = travelledCostTotal
    }

    /**
     * The distance text is shown as given, while travelledDistance keeps the number in metres for
     * drop-off.
     */
    override fun updateDistanceText(travelledDistance: Double, distanceTravel: String) {
        findViewById<TextView>(R.id.tvDistanceTravel).text = distanceTravel
        this.travelledDistance = travelledDistance
    }

    /**
     * Same effect as updateDistanceText.
     */
    override fun updateDistanceTextOnly(travelledDistance: Double, distanceTravel: String) {
        findViewById<TextView>(R.id.tvDistanceTravel).text = distanceTravel
        this.travelledDistance = travelledDistance
    }

    /**
     * A failed Directions request draws no route; when both endpoints and a fix are known, the map
     * is cleared and the car marker added back.
     */
    override fun onFailure(call: Call<DirectionResponse>, t: Throwable) {
        if (startLocation != null && endLocation != null) {
            if (googleMap != null && lastLocation != null) {
                googleMap!!.clear()
                currentMarker = null
                moveCamera(LatLng(lastLocation!!.latitude, lastLocation!!.longitude))
            }
        }
    }

    /**
     * Re-reads the booking after a destination update. Only a 9000 response for this same booking
     * id changes anything: it copies status, texts, tip and tag from the server, points
     * destinationLocation at entry 1 and, if no route has been drawn yet, clears the map and
     * requests one. Entries 0 and 1 of bookingDestination are read, so two are needed.
     */
    private fun checkBookingStatus() {
        val checkBookingLattarDestinationRequest = CheckLattarBookingDestinationRequest(bookingId)
        bookingViewModel.checkBookingStatus(checkBookingLattarDestinationRequest)
        bookingViewModel.startLattharBookingResponse.observe(this) { response ->
            if (response.responseCode == 9000) {
                if (response.data != null) {
                    if (response.data!!.bookingId == bookingId) {
                        bookingId = response.data!!.bookingId
                        bookingStatus = response.data!!.bookingStatus

                        if (showRouteCard) {
                            findViewById<MaterialCardView>(R.id.cardRoute).visibility = View.VISIBLE
                        }

                        findViewById<MaterialButton>(R.id.btnEstimatedCost).visibility = View.VISIBLE

                        findViewById<TextView>(R.id.tvStartLocation).text =
                            response.data!!.bookingDestination!![0].location
                        findViewById<TextView>(R.id.tvEndLocation).text =
                            response.data!!.bookingDestination!![1].location
                        findViewById<TextView>(R.id.tvDistance).text =
                            response.data!!.estimateDistanceText
                        findViewById<MaterialButton>(R.id.btnEstimatedCost).text =
                            response.data!!.estimateAmountText
                        // The contact row is hidden for type 2 and shown for every other type.
                        if (response.data!!.bookingType == 2) {
                            findViewById<LinearLayout>(R.id.llContact).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.llContact).visibility = View.VISIBLE
                        }

                        findViewById<LinearLayout>(R.id.llNormal).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPromocode).text =
                            response.data!!.promoCodeAmountText
                        findViewById<TextView>(R.id.tvTip).text = response.data!!.tipAmountText
                        tipAmount = response.data!!.tipAmount
                        if (response.data!!.bookingDestination!!.size > 1) {
                            findViewById<TextView>(R.id.tvDestination).text =
                                (response.data!!.bookingDestination!!.size - 1).toString()
                        } else {
                            findViewById<TextView>(R.id.tvDestination).text =
                                "0"
                        }

                        val startPoint = "${response.data!!.bookingDestination!![0].latitude}," +
                                "${response.data!!.bookingDestination!![0].longitude}"
                        val endPoint = "${response.data!!.bookingDestination!![1].latitude}," +
                                "${response.data!!.bookingDestination!![1].longitude}"

                        if (response.data!!.bookingTagModel != null) {
                            if (response.data!!.bookingTagModel!!.bookingTagName.isNotEmpty()) {
                                val bookingTagText =
                                    "${response.data!!.bookingTagModel!!.bookingTagName} (${response.data!!.tripTypeDesc})"
                                findViewById<MaterialButton>(R.id.btnBookingTag).text =
                                    bookingTagText
                                findViewById<MaterialButton>(R.id.btnBookingTag).visibility =
                                    View.VISIBLE
                            }
                        } else {
                            findViewById<MaterialButton>(R.id.btnBookingTag).text =
                                response.data!!.tripTypeDesc
                        }

                        if (findViewById<LinearLayout>(R.id.bsRoute).visibility == View.VISIBLE) {
                            findViewById<MaterialButton>(R.id.btnGoogleMap).visibility = View.VISIBLE
                        }

                        destinationLocation = Location("gps").apply {
                            latitude = response.data!!.bookingDestination!![1].latitude
                            longitude = response.data!!.bookingDestination!![1].longitude
                        }

                        if (googleMap != null && routePolyline == null) {
                            if (lastLocation != null) {
                                googleMap!!.clear()
                                currentMarker = null
                                moveCamera(LatLng(lastLocation!!.latitude, lastLocation!!.longitude))
                            }

                            drawRoute(startPoint, endPoint, mMapKey)
                        }
                    }
                }
            }
        }
    }

    /**
     * A cancellation event for this booking shows the non-cancelable cancelled notice unless a
     * dialog is already on screen; events for other bookings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelAcceptReceived(event: CancelBookingEvent) {
        if (bookingId == event.bookingModel.bookingId) {
            if (!bookingDialog.isAdded) {
                bookingDialog = MessageDialog.create(
                    resources.getString(R.string.booking_cannceled),
                    resources.getString(R.string.trip_cannceled),
                    resources.getString(R.string.ok),
                    0
                )
                bookingDialog.isCancelable = false
                bookingDialog.show(supportFragmentManager.beginTransaction(), "dialog")
            }
        }
    }

    /**
     * Applies a destination change for this booking. If both destination ids match the ones on
     * screen, only the cost is refreshed and the method returns; otherwise start and end are
     * rebuilt from entries 0 and 1 and the route is redrawn. Any exception, such as from a list
     * with fewer than two entries, is logged and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeDestinationEventReceived(event: ChangeDestinationEvent) {
        try {
            if (bookingId == event.changeDestinationModel.bookingId) {
                if (startDestinationId == event.changeDestinationModel.destinations!![0].bookingDestinationId
                    && endDestinationId == event.changeDestinationModel.destinations!![1].bookingDestinationId) {
                    if (bookingType == 3) {
                        if (lastLocation != null) {
                            calculateCostFromLocation(this, lastLocation!!)
                        }
                    }
                    return
                }

                val acceptedData = BookingAcceptResponse()
                val model = event.changeDestinationModel
                bookingId = model.bookingId

                val startLoc = Location("gps")
                val endLoc = Location("gps")
                startLoc.latitude = model.destinations!![0].latitude
                startLoc.longitude = model.destinations!![0].longitude
                startLocation = startLoc
                val startAddress = model.destinations!![0].location

                endLoc.latitude = model.destinations!![1].latitude
                endLoc.longitude = model.destinations!![1].longitude
                val endAddress = model.destinations!![1].location
                endLocation = endLoc

                acceptedData.start_location = model.destinations!![0].location
                acceptedData.end_location = model.destinations!![1].location
                startDestinationId = model.destinations!![0].bookingDestinationId
                endDestinationId = model.destinations!![1].bookingDestinationId

                findViewById<TextView>(R.id.tvStartLocation).text = model.destinations!![0].location
                if (model.destinations!!.size > 1) {
                    findViewById<TextView>(R.id.tvEndLocation).text = model.destinations!![1].location
                } else {
                    findViewById<MaterialCardView>(R.id.cardRoute).visibility = View.GONE
                }

                val distanceStr = "Distance : ${model.estimateDistance}"
                findViewById<TextView>(R.id.tvDistance).text = distanceStr

                if (model.estimateAmount.isNotEmpty()) {
                    findViewById<MaterialButton>(R.id.btnEstimatedCost).text = model.estimateAmount
                    findViewById<MaterialButton>(R.id.btnEstimatedCost).visibility = View.VISIBLE
                }

                if (findViewById<LinearLayout>(R.id.bsRoute).visibility == View.VISIBLE) {
                    findViewById<MaterialButton>(R.id.btnGoogleMap).visibility = View.VISIBLE
                }

                // Bookings of type 3 get a fresh server cost at distance 0 from the current fix.
                if (bookingType == 3) {
                    if (lastLocation != null) {
                        calculateCostFromLocation(this, lastLocation!!)
                    }
                }

                if (startLocation != null && endLocation != null) {
                    val startPoint = "${startLocation!!.latitude},${startLocation!!.longitude}"
                    val endPoint = "${endLocation!!.latitude},${endLocation!!.longitude}"

                    destinationLocation = endLocation
                    if (googleMap != null && lastLocation != null) {
                        googleMap!!.clear()
                        currentMarker = null
                        moveCamera(LatLng(lastLocation!!.latitude, lastLocation!!.longitude))
                    }
                    drawRoute(startPoint, endPoint, mMapKey)
                }
            }
        } catch (e: Exception) {
            Log.d("EXCEPTION", e.message ?: e.toString())
        }
    }

    /**
     * Deletes the chat thread, then closes the screen only if the cancelled notice is still
     * showing.
     */
    override fun onCancelBookingDismiss(bookingId: Int?) {
        deleteChatThread()
        try {
            if (bookingDialog.isAdded) {
                bookingDialog.dismiss()
                finish()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The back key does nothing here, since super is not called.
     */
    override fun onBackPressed() {
    }

    override fun onDetachedFromView() {
    }

    override fun onDialogDismissed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedNewMessage(newMessageEvents: NewMessageEvent) {
        updateChatBadge()
    }

    /**
     * The new-message badge goes on whichever panel is up: ivBadge on the pickup panel,
     * ivRouteBadge otherwise; the other badge is not touched.
     */
    private fun updateChatBadge() {
        ChatSDK.push().enabled()
        val showBadge = AppUtils.hasNewMessage
        val id: Int = when {
            findViewById<LinearLayout>(R.id.bsPickup).visibility == View.VISIBLE -> {
                R.id.ivBadge
            }
            else -> {
                R.id.ivRouteBadge
            }
        }
        findViewById<ImageView>(id).visibility = if (showBadge) View.VISIBLE else View.GONE
    }

    /**
     * Registration lasts from onStart to onStop; non-sticky events posted while the screen is
     * stopped are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Finishes a type 2 drop-off once FetchAddressIntentService returns the address of the last
     * known location. The fare is built as in onDropOffClicked, but the destination list passed on
     * is the original pickup plus the resolved drop-off point, and the request is saved with
     * saveLattarRequest.
     */
    @Suppress("DEPRECATION")
    inner class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // An empty result or the service's "Service Not Available" text becomes "Unknown
            // Location".
            var lastLocationName = resultData?.getString("packageName.RESULT_DATA_KEY") ?: ""
            if (lastLocationName.isEmpty() || lastLocationName == "Service Not Available") {
                lastLocationName = "Unknown Location"
            }

            travelledCost = roundToHundred(travelledCost).toDouble()

            // DriverBaseActivity.lastKnownLocation must be set here; travelledCost was rounded
            // just above, so the request's actual and offline amounts both start as the rounded
            // cost.
            val request = DropOffLattarRequest(
                bookingId, bookingType, DriverBaseActivity.lastKnownLocation!!.latitude, DriverBaseActivity.lastKnownLocation!!.longitude,
                lastLocationName, actualDistance, travelledCost, travelledCost)

            // With a positive cost and a fix, the method returns after this block even when
            // acceptedBooking is null. Otherwise it re-enables drop-off and returns if a dialog is
            // already showing, or shows the drop-off alert.
            if (travelledCost > 0) {
                if (lastLocation != null) {
                    if (acceptedBooking != null) {
                        chatThread?.messages = ArrayList()
                        deleteChatThread()

                        startCostTracking(bookingId, bookingType, 4,
                            startLocation!!.latitude, startLocation!!.longitude)
                        val intent = Intent(this@MapActivity, FrameActivity::class.java)
                        val bundle = Bundle()
                        bookingState = 2

                        findViewById<MaterialButton>(R.id.btnDropOff).isEnabled = true

                        // actualDistance comes from the distance view: empty or "0.00" means 0,
                        // else travelledDistance if positive, else the shown kilometres times
                        // 1000, so "2.5" gives 2,500 metres.
                        offlineCalculation?.let {
                            actualDistance = if (findViewById<TextView>(R.id.tvDistanceTravel).text.toString().isEmpty()
                                || findViewById<TextView>(R.id.tvDistanceTravel).text.toString() == "0.00"
                            ) {
                                0.0
                            } else {
                                if (travelledDistance > 0) {
                                    travelledDistance
                                } else {
                                    (findViewById<TextView>(R.id.tvDistanceTravel).text.toString().toDouble()) * 1000
                                }
                            }
                            applyPromoCode(
                                actualDistance,
                                it.minDistanceToRejectPromoAndReward.toDouble(),
                                it.promoCodeList
                            )

                            applyPeakLocationCharges()
                            applyRewardAmount(it.minDistanceToRejectPromoAndReward.toDouble())

                            // Example: a cost of 4,250 is already rounded to 4,300; with peak 500,
                            // tip 1,000, promo 300 and reward 0, gross is 5,500, the total 5,500
                            // and driver income roundToHundred(5,300) = 5,300. A negative gross,
                            // as from a promo larger than everything else, gives a total of 0.
                            val grossAmount = travelledCost + peakLocationCharges + tipAmount - (promoAmount + rewardAmount)
                            val totalAmount = if (grossAmount > 0) roundToHundred(grossAmount).toDouble() else 0.0
                            val driverIncome = roundToHundred(travelledCost + tipAmount).toDouble()
                            travelledCost = roundToHundred(travelledCost).toDouble()

                            val endDestinationModel = DestinationModel()
                            endDestinationModel.latitude = request.endLatitude
                            endDestinationModel.longitude = request.endLongitude
                            endDestinationModel.location = request.endLocation

                            val bookingDestinationList = ArrayList<DestinationModel>()
                            // Only when the accepted booking has a start entry does the list get
                            // that entry followed by the resolved drop-off point; otherwise it
                            // stays empty.
                            if (acceptedBooking?.bookingDestinationList != null) {
                                if (acceptedBooking!!.bookingDestinationList!!.isNotEmpty()) {
                                    bookingDestinationList.add(acceptedBooking!!.bookingDestinationList!![0])
                                    bookingDestinationList.add(endDestinationModel)
                                }
                            }

                            val bookingDropOffData = BookingDropOffDataModel()
                            bookingDropOffData.bookingId = acceptedBooking!!.bookingId
                            bookingDropOffData.passengerId = it.passengerId
                            bookingDropOffData.bookingNo = it.bookingNo
                            bookingDropOffData.totalTripComplete = it.completedJobCount
                            bookingDropOffData.bookingDestination = bookingDestinationList
                            bookingDropOffData.bookingType = acceptedBooking!!.bookingType
                            bookingDropOffData.peakLocationChargesText = "$peakLocationCharges MMK"
                            bookingDropOffData.tipAmountText = "$tipAmount MMK"
                            bookingDropOffData.promotionAmountText = "$promoAmount MMK"
                            bookingDropOffData.rewardAmountText = "$rewardAmount MMK"
                            bookingDropOffData.actualAmount = "$travelledCost"
                            bookingDropOffData.actualAmountText = "$travelledCost MMK"
                            bookingDropOffData.actualTotalAmountText = "$totalAmount MMK"
                            bookingDropOffData.driverIncomeText = "$driverIncome MMK"

                            val bookingDropOffResponse = BookingDropOffResponse()
                            bookingDropOffResponse.data = bookingDropOffData

                            // The response is saved before FrameActivity starts, and this screen
                            // then finishes.
                            AppPreferences.saveResponse(bookingDropOffResponse)

                            request.actualAmount = travelledCost
                            request.promoCodeAmount = promoAmount.toDouble()
                            request.peakLocationAmount = peakLocationCharges.toDouble()
                            request.rewardAmount = rewardAmount.toDouble()
                            request.tipAmount = tipAmount.toDouble()
                            request.offlineAmount = totalAmount

                            AppPreferences.saveLattarRequest(request)

                            bundle.putSerializable(
                                "booking_dropoff_data",
                                bookingDropOffResponse)
                            intent.putExtra(
                                "booking_dropoff_data",
                                bundle)
                            startActivity(intent)
                            finish()
                        } ?: run {
                            Toast.makeText(
                                this@MapActivity,
                                "Offline Preload is empty ",
                                Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    return
                }
                if (bookingDialog.isAdded) {
                    findViewById<MaterialButton>(R.id.btnDropOff).isEnabled = true
                    return
                }
            } else if (bookingDialog.isAdded) {
                findViewById<MaterialButton>(R.id.btnDropOff).isEnabled = true
                return
            }
            bookingDialog = MessageDialog.create(
                resources.getString(R.string.error),
                resources.getString(R.string.drop_off_alert),
                resources.getString(R.string.ok),
                2
            )
            bookingDialog.isCancelable = false
            bookingDialog.show(supportFragmentManager.beginTransaction(), "dialog")
            findViewById<MaterialButton>(R.id.btnDropOff).isEnabled = true
        }
    }

    /**
     * Ends the trip when acceptedBooking is set. It first snapshots the route history into a sync
     * request saved to AppPreferences, then works out distance, duration and cost; type 2 hands
     * off to AddressResultReceiver through the address service, other types build the fare here
     * and open FrameActivity. A zero cost or a missing fix shows the drop-off alert instead.
     */
    override fun onDropOffClicked() {
        if (acceptedBooking != null) {
            database = AppDatabase.getInstance(applicationContext)
            historyDao = database!!.bookingDao()
            val records = historyDao?.all
            val hl = ArrayList<HistoryModel>()
            val bookingId = acceptedBooking!!.bookingId
            records!!.forEach {
                // historyDao.all reads every stored record; zero distances are sent as 0.1, a
                // routeId of -1 is replaced with 106, and the stored coordinates are parsed as
                // numbers.
                val totalDistance = if (it.totalDistance == 0.0) 0.1 else it.totalDistance
                val currentDistance = if (it.currentDistance == 0.0) 0.1 else it.currentDistance
                val routeNumber = if (it.routeId != -1) it.routeId else 106
                val totalCost = it.totalCost
                val previousLatitude = it.previousLatitude.toDouble()
                val previousLongitude = it.previousLongitude.toDouble()
                val costDiff = it.costDiff
                val rateType = it.rateType

                hl.add(
                    HistoryModel(
                        totalCost,
                        previousLatitude,
                        previousLongitude,
                        totalDistance,
                        currentDistance,
                        costDiff,
                        routeNumber,
                        rateType))
            }

            val syncOfflineCalculateCostHistoryRequest =
                SyncOfflineCalculateCostHistoryRequest(bookingId, hl)
            AppPreferences.save(syncOfflineCalculateCostHistoryRequest)

            bookingStatus = 3
            // Disabled here; the non-type-2 path and the alerts turn it back on.
            findViewById<MaterialButton>(R.id.btnDropOff).isEnabled = false

            actualDistance = if (findViewById<TextView>(R.id.tvDistanceTravel).text.toString()
                    .isEmpty() || findViewById<TextView>(R.id.tvDistanceTravel).text.toString() == "0.00") {
                0.0
            } else {
                if (travelledDistance > 0) {
                    travelledDistance
                } else {
                    (findViewById<TextView>(R.id.tvDistanceTravel).text.toString().toDouble()) * 1000
                }
            }

            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            }

            // Whole seconds since pickup, at least 1: 125,400 ms gives 125, and a missing
            // startTime gives 1.
            var actualDuration: Long = (System.currentTimeMillis() - startTime) / 1000
            if (actualDuration.toInt() == 0) actualDuration = 1

            // Rounded once here for the request; rounding again inside the fare block leaves a
            // multiple of 100 unchanged.
            travelledCost = roundToHundred(travelledCost).toDouble()
            val request = BookingDropOffRequest()
            request.bookingId = acceptedBooking!!.bookingId
            request.bookingType = bookingType
            request.actualDistance = actualDistance
            request.actualDuration = actualDuration
            request.actualAmount = travelledCost
            // offlineAmount starts as the rounded cost and is replaced by the full total only when
            // the preload is present.
            request.offlineAmount = travelledCost
            if (travelledCost > 0) {
                if (lastLocation != null) {
                    request.finalLatitude = lastLocation!!.latitude
                    request.finalLongitude = lastLocation!!.longitude

                    if (bookingType == 2) {
                        // Lattar bookings resolve the drop-off address first; AddressResultReceiver finishes the drop-off
                        DriverBaseActivity.lastKnownLocation?.let {
                            val lastLatLng = LatLng(it.latitude, it.longitude)

                            // The address service gets the last known coordinates and
                            // resultReceiver, which must exist from onResume.
                            val locations = Location("")
                            locations.latitude = lastLatLng.latitude
                            locations.longitude = lastLatLng.longitude

                            val intent = Intent(this, FetchAddressIntentService::class.java)
                            intent.putExtra("packageName.RECEIVER", resultReceiver)
                            intent.putExtra("packageName.LOCATION_DATA_EXTRA", locations)
                            startService(intent)
                        }
                    } else {
                        chatThread?.messages = ArrayList()
                        deleteChatThread()

                        // Tracking is called with status 4 from the pickup point; startLocation
                        // must be non-null here.
                        startCostTracking(this.bookingId, bookingType, 4,
                            startLocation!!.latitude, startLocation!!.longitude)
                        val intent = Intent(this, FrameActivity::class.java)
                        val bundle = Bundle()
                        bookingState = 2

                        findViewById<MaterialButton>(R.id.btnDropOff).isEnabled = true

                        offlineCalculation?.let {
                            actualDistance = if (findViewById<TextView>(R.id.tvDistanceTravel).text.toString().isEmpty()
                                || findViewById<TextView>(R.id.tvDistanceTravel).text.toString() == "0.00"
                            ) {
                                0.0
                            } else {
                                if (travelledDistance > 0) {
                                    travelledDistance
                                } else {
                                    (findViewById<TextView>(R.id.tvDistanceTravel).text.toString().toDouble()) * 1000
                                }
                            }
                            applyPromoCode(
                                actualDistance,
                                it.minDistanceToRejectPromoAndReward.toDouble(),
                                it.promoCodeList
                            )

                            applyPeakLocationCharges()
                            applyRewardAmount(it.minDistanceToRejectPromoAndReward.toDouble())

                            val grossAmount = travelledCost + peakLocationCharges + tipAmount - (promoAmount + rewardAmount)
                            val totalAmount = if (grossAmount > 0) roundToHundred(grossAmount).toDouble() else 0.0
                            val driverIncome = roundToHundred(travelledCost + tipAmount).toDouble()
                            travelledCost = roundToHundred(travelledCost).toDouble()

                            val bookingDropOffData = BookingDropOffDataModel()
                            bookingDropOffData.bookingId = acceptedBooking!!.bookingId
                            bookingDropOffData.passengerId = it.passengerId
                            bookingDropOffData.bookingNo = it.bookingNo
                            bookingDropOffData.totalTripComplete = it.completedJobCount
                            // Unlike the type 2 path, the destination list passed on is the
                            // accepted booking's own list.
                            bookingDropOffData.bookingDestination = acceptedBooking!!.bookingDestinationList
                            bookingDropOffData.bookingType = acceptedBooking!!.bookingType
                            bookingDropOffData.peakLocationChargesText = "$peakLocationCharges MMK"
                            bookingDropOffData.tipAmountText = "$tipAmount MMK"
                            bookingDropOffData.promotionAmountText = "$promoAmount MMK"
                            bookingDropOffData.rewardAmountText = "$rewardAmount MMK"
                            bookingDropOffData.actualAmount = "$travelledCost"
                            bookingDropOffData.actualAmountText = "$travelledCost MMK"
                            bookingDropOffData.actualTotalAmountText = "$totalAmount MMK"
                            bookingDropOffData.driverIncomeText = "$driverIncome MMK"

                            val bookingDropOffResponse = BookingDropOffResponse()
                            bookingDropOffResponse.data = bookingDropOffData

                            AppPreferences.saveResponse(bookingDropOffResponse)

                            request.promoCodeAmount = promoAmount.toDouble()
                            request.peakLocationAmount = peakLocationCharges.toDouble()
                            request.rewardAmount = rewardAmount.toDouble()
                            request.tipAmount = tipAmount.toDouble()
                            request.offlineAmount = totalAmount

                            // The request goes to AppPreferences; this method sends nothing over
                            // the network itself.
                            AppPreferences.saveRequest(request)

                            bundle.putSerializable(
                                "booking_dropoff_data",
                                bookingDropOffResponse)
                            intent.putExtra(
                                "booking_dropoff_data",
                                bundle)
                            startActivity(intent)
                            finish()
                        } ?: run {
                            Toast.makeText(
                                this@MapActivity,
                                "Offline Preload is empty ",
                                Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                } else {
                    // No fix: the drop-off alert is shown and the drop-off button re-enabled, when
                    // no dialog is already up.
                    if (!bookingDialog.isAdded) {
                        bookingDialog = MessageDialog.create(
                            resources.getString(R.string.error),
                            resources.getString(R.string.drop_off_alert),
                            resources.getString(R.string.ok),
                            2
                        )
                        bookingDialog.isCancelable = false
                        bookingDialog.show(supportFragmentManager.beginTransaction(), "dialog")
                        findViewById<MaterialButton>(R.id.btnDropOff).isEnabled = true
                    }
                }
            } else {
                // A cost that rounds to 0, such as a metered 40, also ends in the drop-off alert.
                if (!bookingDialog.isAdded) {
                    bookingDialog = MessageDialog.create(
                        resources.getString(R.string.error),
                        resources.getString(R.string.drop_off_alert),
                        resources.getString(R.string.ok),
                        2
                    )
                    bookingDialog.isCancelable = false
                    bookingDialog.show(supportFragmentManager.beginTransaction(), "dialog")
                    findViewById<MaterialButton>(R.id.btnDropOff).isEnabled = true
                }
            }
        }
    }
}
