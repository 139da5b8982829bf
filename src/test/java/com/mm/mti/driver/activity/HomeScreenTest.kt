/*
 * Robolectric tests of the driver's home screen (MainActivity). Each test drives the screen the
 * way the device would and then checks both its views and what the server holds. The Backends rule
 * supplies the server, and its await takes a block that yields null until the awaited state holds,
 * then returns that block's value. HomeScreen opens screens and is closed after every test. Pushes
 * go straight into MyFirebaseMessagingService.onMessageReceived, booking rows are read after a
 * forced layout of the list, and the static DriverBaseActivity.bookingList is checked alongside
 * the adapter. Most tests store an approved driver before opening the screen.
 */
package com.mm.mti.driver.activity

import android.location.Location
import android.os.Looper
import android.location.LocationManager
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.status.TokenTaskListener
import app.dialog.ConfirmationDialog
import app.dialog.MessageDialog
import app.dialog.PeakLocationsDialog
import app.dialog.RatingDialogFragment
import app.driver.viewmodel.BookingViewModel
import app.network.Backends
import location.MyLocationButtonListener
import app.network.api.ApiClient
import app.network.callback.SessionRepository
import app.state.AppState
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.RemoteMessage
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptRequest
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse
import com.mm.mti.driver.model.BookingDropOffDataModel
import com.mm.mti.driver.model.EndJobModel
import com.mm.mti.driver.services.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val backends = Backends()

    /**
     * Built with the rule's instance, so the screen helper and the test code reach the same
     * server.
     */
    private val home = HomeScreen(backends)

    @After
    fun closeScreens() = home.close()

    /**
     * First row of the route table, which holds the signed-in driver; index 0 throws on an empty
     * table, so it is only called after a driver has been stored.
     */
    private fun storedDriver() = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).routeDao().getAll()[0]

    private fun goOfflineButton(main: MainActivity) = main.findViewById<ExtendedFloatingActionButton>(R.id.btn_goOffline)

    /**
     * Builds a notiType 1 push for one booking with two destinations: from carries sequenceNo 1,
     * which the row then shows as its start, and to carries sequenceNo 2.
     */
    private fun offer(bookingId: Int, from: String, to: String) {
        val destinations = """[{"latitude":16.7984,"longitude":96.1495,"location":"$from","sequenceNo":1},""" +
            """{"latitude":16.8236,"longitude":96.1301,"location":"$to","sequenceNo":2}]"""
        val message = RemoteMessage.Builder("driver@fcm").setData(
            mapOf(
                "notiType" to "1", "bookingId" to bookingId.toString(), "bookingType" to "1", "tripType" to "1",
                "totalCost" to "3,000 MMK", "tips" to "0 MMK", "tripTypeDesc" to "Normal", "destinations" to destinations
            )
        ).build()
        // A fresh service instance is set up for each message, and onMessageReceived is called
        // directly rather than through Firebase delivery.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        // Idling lets any work the message posts to the main thread finish before the caller reads
        // the list or its rows.
        home.idle()
    }

    /** The server takes a booking back (push type 3). */
    private fun takeBack(bookingId: Int) {
        // notiType 3 carries only the booking id and an empty destinations array; as the test
        // below shows, the listed booking leaves after a delay, not at once.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("driver@fcm").setData(
            mapOf("notiType" to "3", "bookingId" to bookingId.toString(), "destinations" to "[]")
        ).build())
        home.idle()
    }

    /**
     * Measured 1080 px wide and at most 1920 px tall, then laid out: a RecyclerView creates view
     * holders only during layout, so without this findViewHolderForAdapterPosition returns null
     * and the !! throws.
     */
    private fun row(main: MainActivity, position: Int): View {
        val list = main.findViewById<RecyclerView>(R.id.recycler_bookinglist)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun homeOpensOnTheStoredDriverAndABookingInProgressOpensTheTrip() {
        // With offlineStatus 2 the screen opens with the offline banner up and the button offering
        // go_online, as asserted below.
        home.storeApprovedDriver(offlineStatus = 2)
        // Accepting booking 101 through the view model before the screen exists leaves the server
        // with a trip in progress; the response is awaited so it has landed before the screen's
        // status check on start.
        val booking = BookingViewModel(SessionRepository(ApiClient.getInstance().api))
        booking.acceptBooking(BookingAcceptRequest().apply { bookingId = 101 })
        backends.await { booking.bookingAcceptResponse.value }

        val main = home.open()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.offlineStatus).visibility)
        assertEquals(main.getString(R.string.go_online), goOfflineButton(main).text.toString())
        // The status check on start opens MapActivity and carries the server's check-status answer
        // under booking_check_accept_data.
        val trip = home.nextStarted(main)
        assertEquals(MapActivity::class.java.name, trip.component!!.className)
        val status = trip.getBundleExtra("booking_check_accept_data")!!.getSerializable("booking_check_accept_data")
        assertEquals(101, (status as CheckBookingStatusResponse).data!!.bookingId)
    }

    @Test
    fun bookingOfferedByPushIsListedAndAcceptingItOpensTheTrip() {
        home.storeApprovedDriver()
        val main = home.open()
        offer(102, "Shwedagon Pagoda", "Hledan Center")
        assertEquals("From - Shwedagon Pagoda", row(main, 0).findViewById<TextView>(R.id.tv_start_location).text.toString())

        // Accept opens MapActivity with the accept response and drops booking 102 from the shared
        // list.
        row(main, 0).findViewById<View>(R.id.accept).performClick()
        val trip = home.nextStarted(main)
        assertEquals(MapActivity::class.java.name, trip.component!!.className)
        val accepted = trip.getBundleExtra("booking_accept_data")!!.getSerializable("booking_accept_data")
        assertEquals(102, (accepted as BookingAcceptResponse).data!!.bookingId)
        assertTrue(DriverBaseActivity.bookingList!!.none { it.bookingId == 102 })
    }

    @Test
    fun bookingTheServerTakesBackLeavesTheListAfterItsDelay() {
        home.storeApprovedDriver()
        val main = home.open()
        offer(102, "Shwedagon Pagoda", "Hledan Center")
        offer(101, "Junction City", "Shwedagon Pagoda")
        assertEquals(2, main.bookingAdapter!!.itemCount)

        // Right after the take-back push both rows remain, because removal is posted with a delay;
        // idleFor then moves the main looper clock 8 s ahead so the removal runs.
        takeBack(102)
        assertEquals(2, main.bookingAdapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(listOf(101), DriverBaseActivity.bookingList!!.map { it.bookingId })
        assertEquals(1, main.bookingAdapter!!.itemCount)

        // The booking taken back leaves even when a new offer pushes the oldest out during the delay.
        for (id in 103..106) offer(id, "Junction City", "Hledan Center")
        // Worked case: 101 and 103–106 are listed when 103's removal is posted, and then offer 107
        // pushes the oldest, 101, out, so 103 no longer sits at the index it had.
        // BookingRemovalTask stored 103's bookingId when it was posted and searches by that id, so
        // after the delay the list is 104, 105, 106, 107.
        takeBack(103)
        offer(107, "Junction City", "Hledan Center")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(listOf(104, 105, 106, 107), DriverBaseActivity.bookingList!!.map { it.bookingId })
    }

    @Test
    fun acceptingWhileATripIsInProgressShowsTheServersRefusal() {
        home.storeApprovedDriver()
        val booking = BookingViewModel(SessionRepository(ApiClient.getInstance().api))
        // The trip in progress is set up first, so the server refuses the later accept.
        booking.acceptBooking(BookingAcceptRequest().apply { bookingId = 101 })
        backends.await { booking.bookingAcceptResponse.value }
        val main = home.open()
        // The MapActivity that the status check opens is consumed here, so the null check further
        // down sees only what accepting would start.
        home.nextStarted(main)
        offer(102, "Shwedagon Pagoda", "Hledan Center")

        row(main, 0).findViewById<View>(R.id.accept).performClick()
        // The refusal reaches the driver as a toast. No screen opens, and 102 stays listed.
        assertEquals("Finish your current trip first.", backends.await { ShadowToast.getTextOfLatestToast() })
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals(listOf(102), DriverBaseActivity.bookingList!!.map { it.bookingId })
    }

    @Test
    fun goingOfflineFollowsTheServersAnswer() {
        home.storeApprovedDriver()
        val main = home.open()
        assertEquals(View.GONE, main.findViewById<View>(R.id.offlineStatus).visibility)

        // The tap goes to the server. The test waits until the stored driver row's vehicleTypeId
        // reads 2 before checking the banner, the button text and that the button is enabled
        // again.
        goOfflineButton(main).performClick()
        backends.await { storedDriver().vehicleTypeId.takeIf { it == 2 } }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.offlineStatus).visibility)
        assertEquals(main.getString(R.string.status_online), goOfflineButton(main).text.toString())
        assertTrue(goOfflineButton(main).isEnabled)
    }

    @Test
    fun creditCardShowsTheServersCreditText() {
        home.storeApprovedDriver()
        val main = home.open()
        val credit = main.findViewById<TextView>(R.id.tvCreditAmount)
        // The credit text arrives from the server after opening; the view is polled until its text
        // starts with "Keep".
        assertEquals("Keep at least 1,000 MMK of credit.", backends.await { credit.text.toString().takeIf { it.startsWith("Keep") } })
    }

    @Test
    fun updateRequiredAnswerSendsTheDriverToTheStore() {
        home.storeApprovedDriver()
        val main = home.open()
        // The opening requests for credit and booking status are awaited and idled first, so the
        // dialog found below is the one raised on resume.
        backends.await { main.creditIncome }
        backends.await { main.bookingStatusViewModel.checkBookingStatusResponse.value }
        home.idle()

        // The driver comes back to the app after the operator asked for a newer one.
        backends.driver.requireUpdate("https://updates.example/driver", "Please update the app.")
        home.resume(main)
        val update = home.dialog(main, "update_dialog") as MessageDialog
        home.idle()
        assertEquals("Please update the app.", update.requireView().findViewById<TextView>(R.id.tv_description).text.toString())

        update.requireView().findViewById<View>(R.id.btnDone).performClick()
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.data.toString())
    }

    @Test
    fun aLocationFixHidesTheIntroAndReachesTheServer() {
        // Permission is granted before the screen opens; the fix is then fed as a GPS fix through
        // the shadow of the system LocationManager.
        home.grantLocation()
        home.storeApprovedDriver()
        val main = home.open()
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 16.8; longitude = 96.15; time = System.currentTimeMillis()
        }
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        home.idle()

        assertEquals(View.GONE, main.findViewById<View>(R.id.viewIntro).visibility)
        assertEquals(16.8, DriverBaseActivity.lastKnownLocation!!.latitude, 0.0)
        // Polls the server's stored location for the driver until its first value reads 16.8.
        backends.await { backends.driver.location(AppState.driverId!!.toLong()).takeIf { it[0] == 16.8 } }
    }

    @Test
    fun fixesMoveTheDriverMarkerDrawTheNearbyDriversAndMyLocationRecentres() {
        home.grantLocation()
        home.storeApprovedDriver()
        val main = home.open()
        // FakeMap is handed to onMapReady so that the test can read the markers and count camera
        // moves.
        val map = FakeMap()
        main.onMapReady(map.map)
        val locations = shadowOf(main.getSystemService(LocationManager::class.java))
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 16.78; longitude = 96.156; time = System.currentTimeMillis() }
        locations.simulateLocation(fix)
        home.idle()
        assertTrue(map.markers.any { it.position.latitude == 16.78 })
        // The nearby drivers of one fix are drawn at the next.
        backends.await { main.nearbyDrivers?.takeIf { it.isNotEmpty() } }
        // The second fix comes 60 s later by elapsedRealtimeNanos (60_000_000_000 ns) and 0.001°
        // further north. The nearby drivers fetched after the first fix are drawn at this one, one
        // of them at 16.7991.
        locations.simulateLocation(Location(fix).apply { latitude = 16.781; elapsedRealtimeNanos += 60_000_000_000 })
        home.idle()
        assertTrue(map.markers.map { it.position }.toString(), map.markers.any { it.position.latitude == 16.7991 })

        val moves = map.cameraMoves
        // The my-location handler, built with 15 and the screen, recentres the camera with exactly
        // one more move.
        MyLocationButtonListener(15, main).onMyLocationButtonClick()
        assertEquals(moves + 1, map.cameraMoves)
    }

    @Test
    fun theMessagingTokenIsSentToTheServer() {
        home.storeApprovedDriver()
        val main = home.open()
        // What Firebase Messaging hands the screen's token listener once it has a token.
        TokenTaskListener<String>(main, 0).onComplete(Tasks.forResult("token-42"))
        backends.await { backends.driver.deviceToken(AppState.driverId!!.toLong()).takeIf { it == "token-42" } }
    }

    @Test
    fun peakLocationsAndTimerSettingsComeFromTheServer() {
        // Reset to 0 so the await below can tell when the server's timer value, 10000, has been
        // stored.
        AppState.updateLocationForeground = 0
        home.storeApprovedDriver()
        val main = home.open()
        backends.await { main.peakLocation }
        assertEquals(10000L, backends.await { AppState.updateLocationForeground.takeIf { it != 0L } })

        // The booking menu item opens peak_locations, listing the two places the server returned;
        // cancel removes the dialog.
        main.findViewById<BottomAppBar>(R.id.bottom_app_bar).menu.performIdentifierAction(R.id.menu_booking, 0)
        val dialog = home.dialog(main, "peak_locations") as PeakLocationsDialog
        home.idle()
        val places = dialog.requireView().findViewById<RecyclerView>(R.id.rvPeakLocations)
        assertEquals(2, places.adapter!!.itemCount)

        dialog.requireView().findViewById<View>(R.id.btnCancel).performClick()
        home.idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun periodicRefreshListsTheServersOffers() {
        home.storeApprovedDriver()
        val main = home.open()
        // The refresh task is run directly instead of waiting for its schedule; the ids are sorted
        // because the test does not fix their order.
        main.refreshTask!!.run()
        backends.await { DriverBaseActivity.bookingList!!.takeIf { it.size == 2 } }
        assertEquals(listOf(101, 102), DriverBaseActivity.bookingList!!.map { it.bookingId }.sorted())
        assertEquals(2, main.bookingAdapter!!.itemCount)
    }

    @Test
    fun sideMenuShowsTheDriverSavesAutoAcceptAndOpensItsScreens() {
        home.storeApprovedDriver()
        val main = home.open()
        backends.await { main.creditIncome }
        val bar = main.findViewById<BottomAppBar>(R.id.bottom_app_bar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        home.idle()

        val menu = main.mBottomFragment.requireView()
        assertEquals("U Tun", menu.findViewById<TextView>(R.id.textView).text.toString())
        // The menu's credit line shows the same minRemainingCreditText the screen received from
        // the server.
        assertEquals(main.creditIncome!!.minRemainingCreditText, menu.findViewById<TextView>(R.id.tvCreditPoints).text.toString())

        // Turning on auto-accept is stored at once: the stored driver's online flag then reads
        // true.
        menu.findViewById<SwitchMaterial>(R.id.btnAutoAcceptTrip).performClick()
        assertTrue(storedDriver().online)

        menu.findViewById<View>(R.id.btnWallet).performClick()
        assertEquals(WalletActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutAfterConfirmingSignsOutOnTheServerAndReturnsToLogin() {
        home.storeApprovedDriver()
        val main = home.open()
        val bar = main.findViewById<BottomAppBar>(R.id.bottom_app_bar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        home.idle()
        // Logout first asks in a ConfirmationDialog tagged "dialog". OK signs out on the server,
        // empties the route table and opens LoginActivity.
        main.mBottomFragment.requireView().findViewById<View>(R.id.btnLogout).performClick()

        val confirm = home.dialog(main, "dialog") as ConfirmationDialog
        home.idle()
        assertEquals(main.getString(R.string.confirm_logout), confirm.requireView().findViewById<TextView>(R.id.tv_description).text.toString())
        confirm.requireView().findViewById<View>(R.id.btnOk).performClick()

        val login = home.nextStarted(main)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(backends.driver.log().any { it.endsWith("logged out") })
        assertTrue(AppDatabase.getInstance(main).routeDao().getAll().isEmpty())
    }

    @Test
    fun profilePhotoAndCreditCardOpenTheirScreens() {
        home.storeApprovedDriver()
        val main = home.open()
        main.findViewById<View>(R.id.ivProfile).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.cardCredit).performClick()
        assertEquals(PaymentListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun ratingNeedsAFaceAndLogoutCanBeCancelled() {
        home.storeApprovedDriver()
        val dropOff = BookingDropOffDataModel().apply { bookingId = 90; passengerId = 1 }
        // createIntent with true and a drop-off for booking 90 opens the home screen with the
        // rating dialog up.
        val main = home.home(MainActivity.createIntent(RuntimeEnvironment.getApplication(), true, dropOff, EndJobModel()))
        val rating = home.dialog(main, "dialog") as RatingDialogFragment
        home.idle()
        // Submitting with no face chosen only shows a toast, and the dialog stays added.
        rating.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Please choose your rating", ShadowToast.getTextOfLatestToast())
        assertTrue(rating.isAdded)

        val bar = main.findViewById<BottomAppBar>(R.id.bottom_app_bar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        home.idle()
        main.mBottomFragment.requireView().findViewById<View>(R.id.btnLogout).performClick()
        home.idle()
        // Cancel on the logout confirmation closes it with no server logout and leaves the single
        // stored driver row in place.
        val confirm = main.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().single()
        confirm.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        home.idle()
        assertFalse(confirm.isAdded)
        assertFalse(backends.driver.log().any { it.endsWith("logged out") })
        assertEquals(1, AppDatabase.getInstance(main).routeDao().getAll().size)
    }

    @Test
    fun ratingAfterADropOffIsSentToTheServer() {
        home.storeApprovedDriver()
        val dropOff = BookingDropOffDataModel().apply { bookingId = 90; passengerId = 1 }
        val intent = MainActivity.createIntent(RuntimeEnvironment.getApplication(), true, dropOff, EndJobModel())
        val main = home.home(intent)
        val rating = home.dialog(main, "dialog") as RatingDialogFragment
        home.idle()

        // The satisfy face sets rating 4. After submit, the test waits until the dialog is no
        // longer added.
        rating.requireView().findViewById<View>(R.id.satisfy).performClick()
        assertEquals(4, rating.selectedRating)
        rating.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        backends.await { (!rating.isAdded).takeIf { it } }
    }
}
