/*
 * Robolectric tests drive the driver app's trip screen, MapActivity, through a booking from
 * acceptance to the end of the job, with every server reply coming from the Backends rule. A test
 * gets its Intent from a home screen (accept or current), builds MapActivity through open() with a
 * FakeMap, and then repeats the driver's steps through pickUp, drive and dropOff. The summary
 * intent feeds FrameActivity, whose end_job button returns to MainActivity. App-wide statics, the
 * database singleton, sticky events and every controller collected in screens are reset in signIn
 * and forgetTrip, so each test starts from the same stored driver. Replies arrive off the main
 * thread, so checks wait through backends.await, whose block yields null until the awaited value
 * appears.
 */
package com.mm.mti.driver.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.booking.BookingRoute
import app.booking.DriverProfile
import app.booking.status.BookingStatusCallback
import com.mm.mti.driver.model.BookingModel
import app.dialog.CancelBookingDialog
import app.dialog.DescriptionDialog
import app.dialog.FoundPersonDialog
import app.dialog.MessageDialog
import app.dialog.MessageDialog2
import app.dialog.PromptDialog
import app.dispatch.MapRunnable
import app.driver.ui.DropOffFragment
import app.driver.viewmodel.BookingViewModel
import app.driver.viewmodel.CheckBookingStatusViewModel
import app.driver.viewmodel.DropOffBookingContinuation
import app.network.Backends
import app.state.AppState
import app.network.api.ApiClient
import app.network.callback.ApiServiceProvider2
import app.network.callback.SessionRepository
import bg.NewMessageEvent
import bg.PassengerJoinEvent
import bg.UpdateDestinationEvent
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.eventbusevents.CancelBookingEvent
import com.mm.mti.driver.data.model.booking.StartLattharBookingRequest
import com.mm.mti.driver.data.model.booking.UpdateDestinationModel
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsRequest
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse
import com.mm.mti.driver.data.vos.PassengerJoinLatter
import com.mm.mti.driver.model.BookingStatusDataModel
import com.mm.mti.driver.model.DestinationModel
import com.mm.mti.driver.model.PassengerDataModel
import com.mm.mti.driver.network.response.DirectionResponse
import com.mm.mti.driver.services.FetchAddressIntentService
import com.mm.mti.driver.services.MyFirebaseMessagingService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import sdk.chat.core.interfaces.UIService
import sdk.chat.core.session.ChatSDK
import sdk.chat.ui.activities.ChatActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowGeocoder
import prefs.AppPreferences
import qc.AppUtils
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/** The trip screen from the accepted booking to the end of the job, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TripScreenTest {
    /**
     * JUnit applies this rule around each test; the tests reach server-side state through its
     * driver and wait for asynchronous results with its await.
     */
    @get:Rule
    val backends = Backends()

    /**
     * A getter rather than a stored value, so each access reads the application Robolectric
     * created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The three points used as pick-up, destination and a third stop. The Junction City to
     * Shwedagon leg is about 2.2 km, which the fare checks below rely on.
     */
    private val junctionCity = LatLng(16.7789, 96.1541)
    private val shwedagon = LatLng(16.7983, 96.1496)
    private val downtown = LatLng(16.7746, 96.1588)

    @Before
    fun signIn() {
        // The app's statics outlive a test's application.
        MessageDialog.instance = null
        // Cleared so a walk-in drop-off request or a stored summary from an earlier test cannot
        // satisfy a wait or steer the home screen's check in this one.
        AppPreferences.dropOffLattar = null
        AppPreferences.dropOff = null
        AppPreferences.endJob = null
        // Reset because endJobSyncsTheCostHistory... asserts that ending the job sets it to true.
        MainActivity.showDropOffDialog = false
        // The profile below reads AppState.driverId and AppState.sessionId, so the sign-in has to
        // come first.
        backends.signIn("+959420000001")
        // The stored driver the home screen starts from.
        AppDatabase.getInstance(app)!!.routeDao().insert(DriverProfile(true, "U Tun", "+959420000001", "", "", "",
            AppState.driverId, "", "96.1", "16.8", "5", "8000", 0, "", "", AppState.sessionId, "", 1, "", 1, "",
            2, "", 1, 1, "", 3, "", true, 0))
        // Only location is granted, which lets the simulated fixes reach the screens; the phone
        // permission stays ungranted, which the call-button test relies on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The build puts the map key (a setting) into the manifest; the map service wants one.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .putString("com.google.android.geo.API_KEY", "test-key")
    }

    /**
     * Every controller built by home(), open() or a test body, kept so forgetTrip can take it down
     * even when an assertion failed midway.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun forgetTrip() {
        // Closed screens leave the event bus and stop their timers.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        // Closing and dropping the singleton makes the next test's getInstance open a database
        // bound to its own application.
        AppDatabase.getInstance(app)!!.close()
        AppDatabase.instance = null
        // A static last fix would otherwise reach the next test's first distance calculation.
        DriverBaseActivity.lastKnownLocation = null
        // The passenger-join event is posted sticky and would otherwise be delivered to every
        // later screen that registers.
        EventBus.getDefault().removeAllStickyEvents()
    }

    // The trip's steps as the driver takes them.

    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()

    /** The home screen's accept of an offered booking: the trip screen it starts. */
    private fun accept(bookingId: Int): Intent {
        // The accept needs a home screen that is already set up; the 0 is passed through to
        // acceptBooking as it stands.
        val home = home()
        home.acceptBooking(BookingModel().apply { this.bookingId = bookingId }, 0)
        // nextStartedActivity removes each intent it returns, so an intent without the accept
        // extra is dropped and await keeps polling until the trip screen's intent appears.
        return backends.await { shadowOf(home).nextStartedActivity?.takeIf { it.hasExtra("booking_accept_data") } }
    }

    /** The home screen's check of a booking in progress as it starts: the trip screen it starts. */
    private fun current(): Intent {
        // No action is needed: the home screen checks the booking in progress as it starts, and
        // the intent it starts carries that server reply under the check extra.
        val home = home()
        return backends.await { shadowOf(home).nextStartedActivity?.takeIf { it.hasExtra("booking_check_accept_data") } }
    }

    /**
     * Builds the activity step by step rather than with setup(), so onMapReady can run between
     * create and start.
     */
    private fun open(intent: Intent, map: FakeMap = FakeMap()): MapActivity {
        // The map is ready as the screen comes up, before any route reply.
        val controller = Robolectric.buildActivity(MapActivity::class.java, intent).also { screens += it }.create()
        val activity = controller.get().also { it.onMapReady(map.map) }
        // postCreate(null) is called explicitly because create() alone does not run it; resume and
        // visible bring the views on screen for the clicks.
        controller.start().postCreate(null).resume().visible()
        // Runs the work the start-up posted, such as the first status handling, before the caller
        // reads any view.
        idle()
        return activity
    }

    /**
     * Runs the main-looper tasks that are due without moving the clock, so delayed timer ticks
     * never fire by themselves; the tests run MapRunnable tasks directly instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * single() fails the test when no dialog of that type is attached or when two are, so each
     * call also checks that a dialog was not shown twice.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: MapActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * The default button is btnOk, as on PromptDialog and DescriptionDialog; MessageDialog and
     * CancelBookingDialog are confirmed through btnDone.
     */
    private fun ok(dialog: DialogFragment, id: Int = R.id.btnOk) {
        dialog.requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The pick-up is done only when two things have happened in order: the offline calculation
     * state is set, and the route sheet has become visible.
     */
    private fun pickUp(activity: MapActivity) {
        activity.findViewById<View>(R.id.pickup).performClick()
        idle()
        ok(dialog<PromptDialog>(activity))
        backends.await { activity.offlinePreloaded() }
        backends.await { activity.findViewById<View>(R.id.bsRoute).takeIf { it.visibility == View.VISIBLE } }
    }

    /**
     * Reads the private field by reflection and returns true when it is set. It returns null while
     * the field is empty, so await keeps waiting; renaming the field makes this throw.
     */
    private fun MapActivity.offlinePreloaded(): Boolean? =
        MapActivity::class.java.getDeclaredField("offlineCalculation").apply { isAccessible = true }.get(this)?.let { true }

    /**
     * Fix timestamps in milliseconds. A new test instance starts again at 1,000,000 and each fix
     * adds 5,000, so times keep increasing even across several drive calls in one test.
     */
    private var time = 1_000_000L

    /** Location fixes as the platform delivers them, one every five seconds. */
    private fun drive(vararg points: LatLng) {
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        for (point in points) {
            time += 5_000
            // Each fix needs a provider, coordinates and both clocks before the location service
            // will deliver it.
            manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = point.latitude
                longitude = point.longitude
                this.time = this@TripScreenTest.time
                // The elapsed clock is the same time in nanoseconds; the first fix at 1,005,000 ms
                // becomes 1,005,000,000,000 ns.
                elapsedRealtimeNanos = this@TripScreenTest.time * 1_000_000
            })
            // Idling after every fix makes the screen handle each point, and store its route row,
            // before the next one arrives.
            idle()
        }
    }

    private fun dropOff(activity: MapActivity): Intent {
        activity.findViewById<View>(R.id.btnDropOff).performClick()
        idle()
        ok(dialog<DescriptionDialog>(activity))
        // This is the summary intent when the drop-off went through; it is null when the screen
        // stayed, as happens in the no-fare test.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * The response sits in a bundle extra under the same key as the serializable inside it; a
     * missing bundle fails the test at the !!.
     */
    private fun Intent.summary() = getBundleExtra("booking_dropoff_data")!!.getSerializable("booking_dropoff_data") as BookingDropOffResponse

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    // 1. Opening the trip.

    @Test
    fun acceptedBookingOpensThePickupWithItsPassengerAndPlaces() {
        // Booking 101 is the one the Backends rule serves with the passenger, places and note
        // these checks expect.
        val activity = open(accept(101))

        assertEquals("Aye Aye", text(activity, R.id.tv_passenger_name))
        assertEquals("Junction City", text(activity, R.id.tvStartLocation))
        assertEquals("Shwedagon Pagoda", text(activity, R.id.tvEndLocation))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bsPickup).visibility)
        // bookingId is read straight from the screen to confirm the accept's id was carried
        // through the intent.
        assertEquals(101, activity.bookingId)

        // Accepted but not picked up (status 2): the home screen's check opens the same pickup.
        val again = open(current())
        assertEquals("Aye Aye", text(again, R.id.tv_passenger_name))
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.bsPickup).visibility)
    }

    @Test
    fun bookingOnTheWayOpensWithTheDistanceOfItsStoredRouteAndADroppedOffOneOpensItsSummary() {
        // Picking up and then finishing the screen leaves booking 101 on the way on the server,
        // with no trip screen left open.
        open(accept(101)).also { pickUp(it) }.finish()
        // A route row inserted by hand. Its 2500.0 metres is what the reopened screen shows as
        // "2.50", that is 2500 / 1000 with two decimals.
        AppDatabase.getInstance(app)!!.bookingDao().insert(BookingRoute(101, "16.7789", "96.1541", "16.7789", "96.1541",
            "16.79", "96.15", 1234.0, 2500.0, 1234.0, 2500.0, 1, 0))

        val onTheWay = open(current())
        assertEquals(View.VISIBLE, onTheWay.findViewById<View>(R.id.bsRoute).visibility)
        backends.await { onTheWay.offlinePreloaded() }
        assertEquals("2.50", text(onTheWay, R.id.tvDistanceTravel))

        // Dropped off on the server (the summary's first call) but the job not ended yet.
        drive(shwedagon)
        dropOff(onTheWay)
        // The drop-off call is replayed outside any screen from the stored request, so the server
        // counts the booking as dropped off while the job stays open.
        val vm = BookingViewModel(SessionRepository(ApiClient.getInstance().api))
        DropOffBookingContinuation.launch(vm, AppPreferences.bookingDropOffRequest!!)
        backends.await { vm.dropOffResponse.value }
        // Without the summary stored on the phone, the home screen asks the server.
        AppPreferences.endJob = null
        val dropped = open(current())
        // The trip screen opened for a booking that is already dropped off goes straight on to
        // FrameActivity, the summary.
        assertEquals(FrameActivity::class.java.name, shadowOf(dropped).nextStartedActivity.component!!.className)
    }

    // 2. Pick-up.

    @Test
    fun pickupAsksFirstThenStartsTheRideOnTheServerAndMetersIt() {
        val activity = open(accept(101))
        // The first click only brings up the prompt; the pickup sheet stays visible until it is
        // confirmed.
        activity.findViewById<View>(R.id.pickup).performClick()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bsPickup).visibility)

        ok(dialog<PromptDialog>(activity))
        backends.await { activity.findViewById<View>(R.id.bsRoute).takeIf { it.visibility == View.VISIBLE } }
        drive(junctionCity, shwedagon)

        assertEquals(View.GONE, activity.findViewById<View>(R.id.bsPickup).visibility)
        // A fresh home screen's check returns the server's status; after the pick-up it is 3,
        // where a booking that was only accepted is 2.
        assertEquals(3, current().getBundleExtra("booking_check_accept_data")!!
            .let { (it.getSerializable("booking_check_accept_data") as CheckBookingStatusResponse).data!!.bookingStatus })
        // The two fixes after the pick-up leave two route rows in the table.
        assertEquals(2, AppDatabase.getInstance(app)!!.bookingDao().getAll().size)
    }

    @Test
    fun pickupOfABookingThePassengerCancelledShowsItsDialogWhoseOkClosesTheTrip() {
        // An earlier trip of the day showed the drop-off alert, whose OK only closes the alert.
        val first = open(accept(101))
        pickUp(first)
        first.findViewById<View>(R.id.btnDropOff).performClick()
        idle()
        ok(dialog<DescriptionDialog>(first))
        // MessageDialog is closed through btnDone; the screen must still be open afterwards,
        // because only a later drop-off finishes it.
        ok(dialog<MessageDialog>(first), R.id.btnDone)
        assertFalse(first.isFinishing)
        drive(junctionCity, shwedagon)
        // The summary intent returned by the drop-off starts the summary screen, and its end_job
        // closes the first trip before the second one begins.
        val frame = Robolectric.buildActivity(FrameActivity::class.java, dropOff(first)).also { screens += it }.setup().get()
        idle()
        frame.findViewById<View>(R.id.end_job).performClick()
        backends.await { shadowOf(frame).nextStartedActivity }

        val activity = open(accept(102))
        // The cancel happens only on the server, so the screen finds out from the pick-up call's
        // reply.
        backends.driver.passengerCancels(102)
        activity.findViewById<View>(R.id.pickup).performClick()
        idle()
        ok(dialog<PromptDialog>(activity))
        // firstOrNull yields null until the dialog is attached, so await keeps polling.
        val cancelled = backends.await { activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull() }
        idle()

        // The description is read from the class's static field, which holds the text of the
        // MessageDialog shown last.
        assertEquals(app.getString(R.string.trip_cannceled), MessageDialog.description)
        ok(cancelled, R.id.btnDone)
        assertTrue(activity.isFinishing)
    }

    // 3. Driving: the meter and the map timers.

    @Test
    fun eachFixIsStoredAsARouteRowPricedAtTheRateOfTheDistanceReached() {
        val activity = open(accept(101))
        pickUp(activity)
        drive(junctionCity, shwedagon)

        val row = AppDatabase.getInstance(app)!!.bookingDao().getByBookingId(101).single()
        // Location.distanceBetween writes the distance in metres into the array's first slot, the
        // same measure the screen uses for the row.
        val step = FloatArray(1).also { Location.distanceBetween(junctionCity.latitude, junctionCity.longitude, shwedagon.latitude, shwedagon.longitude, it) }[0].toDouble()
        // 0-2 km at 1,000 a km (1,200 in a peak hour), the next band at 500 (600).
        val rate = if (row.rateType == 2) 600 else 500
        // A 5 m margin allows for rounding between the stored distance and this calculation.
        assertEquals(step, row.totalDistance, 5.0)
        // costDiff is kilometres times the rate; about 2,210 m at 500 gives about 1,105.
        assertEquals(step / 1000 * rate, row.costDiff, 0.5)
        // Locale.US keeps a decimal point whatever the default locale, matching the screen's
        // "2.21" style.
        assertEquals(String.format(java.util.Locale.US, "%.2f", row.totalDistance / 1000), text(activity, R.id.tvDistanceTravel))
        assertEquals("${row.totalCost.roundToInt()} MMK", text(activity, R.id.tvNowCosting))

        // The map timer's poll asks the server for the fare of the distance driven (2.2 km).
        MapRunnable(8, activity).run()
        // By the bands above, 2.2 km is priced as 2 × 1,000 + 0.2 × 500 = 2,100. The server's
        // figure is shown without the " MMK" suffix that the meter uses.
        backends.await { text(activity, R.id.tvNowCosting).takeIf { it == "2100" } }
    }

    @Test
    fun mapTimersShowTheChangedDestinationAndThePassengersCancel() {
        val activity = open(accept(101))
        // The change is made on the server only; nothing is pushed to the screen.
        backends.driver.passengerChangesDestination(101, downtown.latitude, downtown.longitude, "Sule Pagoda")

        // The map timer task is run directly, and the test waits until the end location shows the
        // server's new place.
        MapRunnable(13, activity).run()
        backends.await { text(activity, R.id.tvEndLocation).takeIf { it == "Sule Pagoda" } }

        backends.driver.passengerCancels(101)

        // After the server-side cancel, this task is what brings up the passenger-cancel dialog.
        MapRunnable(7, activity).run()
        backends.await { activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull() }

        assertEquals(app.getString(R.string.str_cancel_by_Passenger), MessageDialog.description)
    }

    // 4. Drop-off and its fare.

    @Test
    fun dropOffAsksFirstThenHandsTheFareToTheSummaryAndKeepsTheCostHistory() {
        val activity = open(accept(101))
        pickUp(activity)
        drive(junctionCity, shwedagon)

        val summary = dropOff(activity)

        assertEquals(FrameActivity::class.java.name, summary.component!!.className)
        // One cost-history entry is kept for each of the two fixes.
        assertEquals(2, AppPreferences.getCalculateCostHistory()!!.calculateCostHistoryDtoList.size)
        // The stored drop-off request is what FrameActivity later sends when the job ends.
        assertEquals(101, AppPreferences.bookingDropOffRequest!!.bookingId)
        assertTrue(activity.isFinishing)

        // The summary turned (recreated) keeps a single summary.
        val frame = Robolectric.buildActivity(FrameActivity::class.java, summary).also { screens += it }.setup().recreate().get()
        assertEquals(1, frame.supportFragmentManager.fragments.filterIsInstance<DropOffFragment>().size)
    }

    @Test
    fun fareIsTheRoundedMeterPlusPeakChargeAndTipLessPromoAndReward() {
        val activity = open(accept(101))
        pickUp(activity)
        // Ends inside the Downtown peak zone (500 within 1 km); the booking's tip is 500, WELCOME takes 500 off, the passenger's reward 300.
        drive(junctionCity, shwedagon, downtown)
        // The metered cost is read before the drop-off, since the drop-off finishes the screen.
        val metered = activity.travelledCostForTest()

        val fare = dropOff(activity).summary().data!!

        // The fare starts from the meter rounded by MapActivity.roundToHundred.
        val rounded = MapActivity.roundToHundred(metered)
        assertEquals("500 MMK", fare.peakLocationChargesText)
        assertEquals("500 MMK", fare.promotionAmountText)
        assertEquals("300 MMK", fare.rewardAmountText)
        assertEquals("500 MMK", fare.tipAmountText)
        // actualAmountText prints the rounded amount as a Double, so 3000 shows as "3000.0 MMK".
        assertEquals("${rounded.toDouble()} MMK", fare.actualAmountText)
        // Rounded meter + peak 500 + tip 500 − promotion 500 − reward 300 is the rounded meter
        // plus 200, rounded again; a meter of 3,000 gives "3200.0 MMK".
        assertEquals("${MapActivity.roundToHundred(rounded + 500.0 + 500 - 500 - 300).toDouble()} MMK", fare.actualTotalAmountText)
        assertEquals(500.0, AppPreferences.bookingDropOffRequest!!.tipAmount, 0.0)
    }

    @Test
    fun aPercentPromoTakesItsShareOfTheMeteredFare() {
        // Booking 102 carries TENPERCENT: 10 percent off, at most 5,000.
        val activity = open(accept(102))
        pickUp(activity)
        drive(shwedagon, downtown)
        val metered = activity.travelledCostForTest()

        val fare = dropOff(activity).summary().data!!

        // A tenth of the meter, truncated: a meter of 2,345.6 gives "234 MMK". The 5,000 cap is
        // far above anything this short trip can reach.
        assertEquals("${(metered / 10).toInt()} MMK", fare.promotionAmountText)
    }

    /**
     * Reflection on the screen's private travelledCost; getDouble throws if the field is renamed
     * or changes type.
     */
    private fun MapActivity.travelledCostForTest() =
        MapActivity::class.java.getDeclaredField("travelledCost").apply { isAccessible = true }.getDouble(this)

    @Test
    fun dropOffWithoutAFareShowsTheAlertAndStays() {
        val activity = open(accept(101))
        // No drive follows the pick-up, so no fix has been metered when the drop-off is confirmed.
        pickUp(activity)

        activity.findViewById<View>(R.id.btnDropOff).performClick()
        idle()
        ok(dialog<DescriptionDialog>(activity))

        assertEquals(app.getString(R.string.drop_off_alert), MessageDialog.description)
        // No summary is started and the screen stays open behind the alert.
        assertTrue(!activity.isFinishing)
    }

    // 5. End of the job.

    @Test
    fun endJobSyncsTheCostHistoryDropsOffEndsAndOpensHomeWithTheRating() {
        val activity = open(accept(101))
        pickUp(activity)
        drive(junctionCity, shwedagon)
        val frame = Robolectric.buildActivity(FrameActivity::class.java, dropOff(activity)).also { screens += it }.setup().get()
        idle()

        frame.findViewById<View>(R.id.end_job).performClick()
        // The home intent is started only after the end-of-job calls have answered.
        val home = backends.await { shadowOf(frame).nextStartedActivity }

        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(MainActivity.showDropOffDialog)
        // The server's log shows the drop-off that ending the job sent for the booking.
        assertTrue(backends.driver.log().any { it.startsWith("booking 101 dropped off") })
        // Ending the job empties the route table of the booking's rows.
        assertEquals(0, AppDatabase.getInstance(app)!!.bookingDao().getAll().size)
        // The trip's history on the server has the distance driven.
        assertEquals("2.2 km", ApiClient.getInstance().api.getBookingHistoryDetails(BookingHistoryDetailsRequest(101L)).execute().body()!!.data!!.actualDistanceText)
    }

    @Test
    fun endJobErrorsShowTheirDialogAndTheSessionErrorLogsOut() {
        val activity = open(accept(101))
        pickUp(activity)
        drive(junctionCity, shwedagon)
        val frame = Robolectric.buildActivity(FrameActivity::class.java, dropOff(activity)).also { screens += it }.setup().get()
        idle()
        // From here on the server answers every call with the session-ended error.
        AppState.sessionId = "ended"

        // With route rows the cost history goes first; its error is shown.
        frame.findViewById<View>(R.id.end_job).performClick()
        // The error dialog sits in the first fragment's child fragment manager under the
        // "api_error_dialog" tag, not in the activity's own fragment manager.
        val error = backends.await { frame.supportFragmentManager.fragments.firstOrNull()
            ?.childFragmentManager?.findFragmentByTag("api_error_dialog") }
        assertTrue(error is MessageDialog)
        assertEquals("Your session has ended. Please log in again.", MessageDialog.description)

        // Without them the drop-off goes first; the session error signs the driver out.
        AppDatabase.getInstance(app)!!.bookingDao().clear()
        frame.findViewById<View>(R.id.end_job).performClick()
        // The session error on that path starts LoginActivity rather than showing a dialog.
        val login = backends.await { shadowOf(frame).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }

    @Test
    fun endJobAfterTheDropOffReachedTheServerStillEndsTheJob() {
        val activity = open(accept(101))
        pickUp(activity)
        drive(junctionCity, shwedagon)
        val frame = Robolectric.buildActivity(FrameActivity::class.java, dropOff(activity)).also { screens += it }.setup().get()
        idle()
        // An earlier end of the job dropped the booking off on the server, then failed.
        val vm = BookingViewModel(SessionRepository(ApiClient.getInstance().api))
        DropOffBookingContinuation.launch(vm, AppPreferences.bookingDropOffRequest!!)
        backends.await { vm.dropOffResponse.value }

        frame.findViewById<View>(R.id.end_job).performClick()

        assertEquals(MainActivity::class.java.name, backends.await { shadowOf(frame).nextStartedActivity }.component!!.className)
    }

    // 6. Cancel.

    @Test
    fun cancelAsksFirstThenCancelsOnTheServerAndCloses() {
        val activity = open(accept(101))
        activity.findViewById<View>(R.id.btn_cancel).performClick()
        idle()

        // CancelBookingDialog confirms through btnDone, not btnOk.
        ok(dialog<CancelBookingDialog>(activity), R.id.btnDone)
        // takeIf yields null while the screen is open, so await keeps waiting for the finish.
        backends.await { activity.isFinishing.takeIf { it } }

        // The server logs the cancel under the signed-in driver and the booking.
        assertTrue(backends.driver.log().any { it == "driver 1 cancelled booking 101" })
    }

    @Test
    fun cancelRefusedForThePassengersChangeShowsTheBookingAsTheServerHasItAndStays() {
        val activity = open(accept(101))
        // The server-side change is what makes the cancel below get refused.
        backends.driver.passengerChangesDestination(101, downtown.latitude, downtown.longitude, "Sule Pagoda")
        activity.findViewById<View>(R.id.btn_cancel).performClick()
        idle()

        // Code 9000: the screen asks for the booking's status again.
        ok(dialog<CancelBookingDialog>(activity), R.id.btnDone)
        backends.await { text(activity, R.id.tvEndLocation).takeIf { it == "Sule Pagoda" } }

        assertFalse(activity.isFinishing)
        // The refused cancel is never recorded on the server.
        assertFalse(backends.driver.log().any { it == "driver 1 cancelled booking 101" })

        // A booking back at pick-up with only its pick-up place left hides the route card.
        activity.bookingStatus = 1
        // The callback is called directly with a new BooleanRef instead of going through the
        // network.
        BookingStatusCallback(activity, Ref.BooleanRef()).invoke(CheckBookingStatusResponse().apply {
            responseCode = 1
            data = BookingStatusDataModel().apply {
                bookingId = 101
                bookingStatus = 2
                passengerDto = PassengerDataModel()
                // A single destination, equal to the pick-up place, is all the reply carries.
                bookingDestination = listOf(DestinationModel().apply { latitude = junctionCity.latitude; longitude = junctionCity.longitude; location = "Junction City" })
            }
        })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardRoute).visibility)
        assertEquals("Junction City", text(activity, R.id.tvStartLocation))
    }

    // 7. Route.

    @Test
    fun routeFromTheMapServiceIsDecodedIntoItsLineAndEndMarkers() {
        val map = FakeMap()
        val activity = open(accept(101), map)
        // A real reply from the map service's directions endpoint, from the pick-up to the
        // destination.
        val reply = ApiClient.getInstance().mapApi.directions("16.7789,96.1541", "test-key", "16.7983,96.1496", false, true).execute().body()!!

        // The reply is handed to the screen's Retrofit callback directly, together with a new call
        // that is never executed.
        activity.onResponse(ApiClient.getInstance().mapApi.directions("", "", "", false, true), retrofit2.Response.success<DirectionResponse>(reply))

        // The expected line is each step's encoded polyline, decoded and joined in route, leg and
        // step order.
        val expected = reply.routes.flatMap { it.legs }.flatMap { it.steps }.flatMap { PolyUtil.decode(it.polyline.points) }
        val drawn = map.polylines.flatMap { it.points }
        assertEquals(expected.size, drawn.size)
        // The points must match one for one, within 1e-6 degrees.
        expected.zip(drawn).forEach { (e, d) -> assertEquals(e.latitude, d.latitude, 1e-6); assertEquals(e.longitude, d.longitude, 1e-6) }
        // One marker is drawn for each end of the route.
        assertEquals(2, map.markers.size)
    }

    // 8. Push-driven changes.

    @Test
    fun destinationUpdatePassengerJoinChatBadgeAndPassengersCancelReachTheScreen() {
        val activity = open(accept(101))
        val destinations = listOf(
            DestinationModel().apply { latitude = junctionCity.latitude; longitude = junctionCity.longitude; location = "Junction City" },
            DestinationModel().apply { latitude = downtown.latitude; longitude = downtown.longitude; location = "Sule Pagoda" })
        // The events are posted straight to the bus, as the push handling would; each one is
        // handled on the next idle.
        EventBus.getDefault().post(UpdateDestinationEvent(UpdateDestinationModel(101, destinations, "1.0 km", "", "", 11, "0", "1,000 MMK")))
        // Posted sticky, so a screen that registers later still receives it.
        EventBus.getDefault().postSticky(PassengerJoinEvent(PassengerJoinLatter("", 1, "", "Ko Min", 16, 2, "+959450000002", "")))
        // The flag has to be set before NewMessageEvent for the badge to show.
        AppUtils.hasNewMessage = true
        EventBus.getDefault().post(NewMessageEvent())
        EventBus.getDefault().post(CancelBookingEvent(BookingModel().apply { bookingId = 101 }))
        idle()

        assertEquals("Sule Pagoda", text(activity, R.id.tvEndLocation))
        assertEquals("Ko Min", FoundPersonDialog.personName)
        assertTrue(dialog<FoundPersonDialog>(activity).isAdded)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivBadge).visibility)
        assertEquals(app.getString(R.string.trip_cannceled), MessageDialog.description)

        // A second trip screen on the booking, the first still showing the cancel, shows its own: its OK closes it.
        val again = open(current())
        EventBus.getDefault().post(CancelBookingEvent(BookingModel().apply { bookingId = 101 }))
        idle()
        // dialog() on the second screen fails unless that screen has exactly one MessageDialog of
        // its own.
        ok(dialog<MessageDialog>(again), R.id.btnDone)
        assertTrue(again.isFinishing)
        // Closing the second screen's dialog must leave the first screen open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun walkInDestinationFromThePushIsCheckedWithTheServer() {
        // The walk-in booking is started through the view model, and its reply is put into the
        // same extra the home screen uses for a booking in progress.
        val vm = CheckBookingStatusViewModel(ApiServiceProvider2(ApiClient.getInstance().api))
        vm.startLattharBooking(StartLattharBookingRequest(junctionCity.latitude, junctionCity.longitude, "Junction City"))
        val started = backends.await { vm.startLattharBookingResponse.value }
        val activity = open(Intent(app, MapActivity::class.java)
            .putExtra("booking_check_accept_data", Bundle().apply { putSerializable("booking_check_accept_data", started) }))
        val bookingId = started.data!!.bookingId
        // The passenger joins on the server first, so the fare check that follows the event has a
        // booking with a destination.
        backends.driver.passengerJoinsLattar(bookingId.toLong(), 1, downtown.latitude, downtown.longitude, "Sule Pagoda")
        val destinations = listOf(
            DestinationModel().apply { latitude = junctionCity.latitude; longitude = junctionCity.longitude; location = "Junction City" },
            DestinationModel().apply { latitude = downtown.latitude; longitude = downtown.longitude; location = "Sule Pagoda" })

        // The event only announces the change; the shown fare comes from a separate server call.
        EventBus.getDefault().post(UpdateDestinationEvent(UpdateDestinationModel(bookingId, destinations, "0.7 km", "", "", 11, "0", "")))
        idle()

        // The server's fare for the 0.7 km to Sule Pagoda.
        backends.await { text(activity, R.id.btnEstimatedCost).takeIf { it == "700 MMK" } }
    }

    // 9. The trip's buttons.

    @Test
    fun callAsksForThePhonePermissionNavigateOpensTheMapAppAndTheNoteShowsTheDriverNote() {
        val activity = open(accept(101))

        // No phone permission was granted in signIn, so the call button requests it instead of
        // dialling.
        activity.findViewById<View>(R.id.btn_pickup_call).performClick()
        activity.findViewById<View>(R.id.btn_google_map_driving_mode).performClick()
        activity.findViewById<View>(R.id.tv_note_to_driver).performClick()
        activity.findViewById<View>(R.id.btnHideShow).performClick()
        idle()

        assertEquals(334, shadowOf(activity).lastRequestedPermission.requestCode)
        // Navigation goes to the pick-up's coordinates, written as latitude,longitude.
        assertEquals("google.navigation:q=16.7789,96.1541", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("Near the main gate", MessageDialog2.description)
        assertTrue(dialog<MessageDialog2>(activity).isAdded)
        // btnHideShow hides the route card.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardRoute).visibility)
    }

    // A walk-in (Lattar) drop-off names the place it ends at.

    @Test
    fun walkInDropOffResolvesItsAddressThroughTheMapService() {
        // With the platform geocoder reported as absent, the address has to come from another
        // lookup.
        ShadowGeocoder.setIsPresent(false)
        // The home screen's walk-in start hands the trip screen the server's answer, as for a booking in progress.
        val vm = CheckBookingStatusViewModel(ApiServiceProvider2(ApiClient.getInstance().api))
        vm.startLattharBooking(StartLattharBookingRequest(junctionCity.latitude, junctionCity.longitude, "Junction City"))
        val started = backends.await { vm.startLattharBookingResponse.value }
        val activity = open(Intent(app, MapActivity::class.java)
            .putExtra("booking_check_accept_data", Bundle().apply { putSerializable("booking_check_accept_data", started) }))
        backends.await { activity.offlinePreloaded() }
        drive(junctionCity, shwedagon)

        activity.findViewById<View>(R.id.btnDropOff).performClick()
        idle()
        ok(dialog<DescriptionDialog>(activity))
        // Robolectric does not run started services, so the intent service the screen started is
        // run by hand on its intent.
        Robolectric.buildIntentService(FetchAddressIntentService::class.java, shadowOf(app).nextStartedService).handleIntent()
        // The walk-in drop-off request is stored only after the address lookup has answered.
        val request = backends.await { AppPreferences.dropOffLattar }

        assertEquals("Singuttara Hill, Dagon Township, Yangon", request.endLocation)

        // Its end of the job goes through the walk-in calls.
        val frame = Robolectric.buildActivity(FrameActivity::class.java, shadowOf(activity).nextStartedActivity).also { screens += it }.setup().get()
        idle()
        frame.findViewById<View>(R.id.end_job).performClick()
        assertEquals(MainActivity::class.java.name, backends.await { shadowOf(frame).nextStartedActivity }.component!!.className)
        // The server logs the drop-off under the walk-in booking's own id.
        assertTrue(backends.driver.log().any { it.startsWith("booking ${started.data!!.bookingId} dropped off") })
    }

    // 10. Chat with the passenger.

    @Test
    fun chatPushShowsTheBadgeTheChatButtonOpensAThreadWithThePassengerAndTheCancelDeletesIt() {
        // An anonymous sign-in gives the chat SDK a current user to join to the thread.
        FirebaseAuth.getInstance().signInAnonymously()
        val activity = open(accept(101))
        // A push carrying a chat body goes through the app's messaging service, as a real
        // notification would.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("driver@fcm.googleapis.com").setData(mapOf("chat_sdk_push_body" to "I am at the gate")).build())
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivBadge).visibility)

        activity.findViewById<View>(R.id.btn_pickup_chat).performClick()
        idle()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The thread is looked up by the id the chat intent carries; a missing thread fails the
        // test at the !!.
        val thread = ChatSDK.db().fetchThreadWithEntityID(chat.getStringExtra(UIService.THREAD_ENTITY_ID))!!
        assertEquals("Aye Aye", thread.name)
        // The thread holds the passenger first and then the signed-in user.
        assertEquals(listOf("p-1", ChatSDK.currentUserID()), thread.users.map { it.entityID })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivBadge).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vpLoading).visibility)

        // The chat screen opens on the thread; Send adds the driver's message to it.
        val chatScreen = Robolectric.buildActivity(ChatActivity::class.java, chat).also { screens += it }.setup().get()
        assertEquals("Aye Aye", chatScreen.nameView.text.toString())
        chatScreen.messageEditText.setText("On my way")
        chatScreen.sendButton.performClick()
        // The message is stored with the driver's profile name as its sender.
        assertEquals(listOf("U Tun" to "On my way"), thread.messages.map { it.sender.name to it.text })

        // The same thread again on the next tap; the booking's cancel deletes it.
        activity.findViewById<View>(R.id.btn_chat).performClick()
        assertEquals(thread.entityID, shadowOf(activity).nextStartedActivity.getStringExtra(UIService.THREAD_ENTITY_ID))
        activity.findViewById<View>(R.id.btn_cancel).performClick()
        idle()
        ok(dialog<CancelBookingDialog>(activity), R.id.btnDone)
        backends.await { activity.isFinishing.takeIf { it } }
        // After the confirmed cancel the thread is gone from the chat database.
        assertNull(ChatSDK.db().fetchThreadWithEntityID(thread.entityID))
    }
}
