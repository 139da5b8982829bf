/*
 * Gets the home screen ready the way a driver reaches it. It resets shared singletons and the
 * event bus, signs the seeded phone in through Backends and stores an approved DriverProfile. It
 * can grant location permissions, and it launches LoginActivity and follows the intent it starts
 * to MainActivity. Every MainActivity controller it builds is kept, so a test can pause and resume
 * one and close() can tear them all down. The remaining helpers wait through Backends.await for
 * started activities and tagged dialogs.
 */
package com.mm.mti.driver.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.booking.DriverProfile
import app.dialog.MessageDialog
import app.network.Backends
import app.state.AppState
import com.mm.mti.driver.data.db.AppDatabase
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The home screen as a driver reaches it: signed in on the backend replacement, stored on the
 * phone as an approved driver, then the login screen routes to MainActivity.
 */
class HomeScreen(private val backends: Backends) {
    /**
     * The phone used both for the sign-in and for the stored profile.
     */
    val phone = "+959420000001"

    /** Signs the seeded driver in and stores it as the app does once it is approved; offlineStatus 1 online, 2 offline. */
    fun storeApprovedDriver(offlineStatus: Int = 1) {
        // Nulls the cached database and MessageDialog instances so this test gets fresh ones.
        AppDatabase.instance = null
        MessageDialog.instance = null
        // Screens of earlier tests in this process stay subscribed to the default bus; a new one
        // reaches only this test's screens.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // These static booking lists outlive a test, so fresh lists keep earlier offers out of
        // this one.
        DriverBaseActivity.bookingList = ArrayList()
        DriverBaseActivity.pendingBookingNotis = ArrayList()
        // signIn sets AppState.driverId and sessionId, and the profile below copies them.
        backends.signIn(phone)
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).routeDao()
        // Clearing first leaves exactly one row, so getAll()[0] reads this driver.
        dao.clear()
        // Columns are in the order LocalDatabaseTest checks. offlineStatus goes to the field read
        // as vehicleTypeId, dutyStatus is 3, and online is false.
        dao.insert(
            DriverProfile(
                true, "U Tun", phone, "", "", "", AppState.driverId, "", "", "", "4.5", "8000", 0, "", "",
                AppState.sessionId, "", 1, "", 1, "", 2, "Approved", 1, offlineStatus, "", 3, "", false, 0
            )
        )
    }

    fun grantLocation() {
        // Fine, coarse and background location are all granted, so the screen's location requests
        // go through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    /** Opens the app at its launcher and follows the login screen to the home screen. */
    fun open(): MainActivity {
        // setup() runs the login screen's lifecycle. The check fails with the intent it found if
        // that intent is not for MainActivity, and it throws if no activity was started.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val next = shadowOf(login).nextStartedActivity
        check(next.component?.className == MainActivity::class.java.name) { "login opened $next" }
        return home(next)
    }

    /**
     * The home screen for an intent. Its periodic refresh runs on a timer thread of its own; it is
     * stopped here so the list changes only as a test drives it (the refresh test runs the task).
     */
    fun home(intent: Intent): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        screens.add(controller)
        // The timer may be unset, hence ?.; the refresh task itself stays reachable for a test to
        // run.
        controller.get().refreshTimer?.cancel()
        return controller.get()
    }

    private val screens = ArrayList<ActivityController<MainActivity>>()

    /** The driver leaves the home screen and comes back to it. */
    fun resume(main: MainActivity) {
        // first throws NoSuchElementException if main was not built by home().
        screens.first { it.get() === main }.pause().resume()
    }

    /** Closes the home screens a test opened, so they leave the event bus the next test posts on. */
    fun close() {
        // Each timer is cancelled again before pause, stop and destroy run, in the lifecycle's
        // order.
        for (screen in screens) {
            screen.get().refreshTimer?.cancel()
            screen.pause().stop().destroy()
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The next screen the activity started, once the replies it waits for have come. */
    fun nextStarted(activity: Activity): Intent = backends.await { shadowOf(activity).nextStartedActivity }

    fun dialog(activity: FragmentActivity, tag: String): DialogFragment =
        backends.await { activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }
}

/** The signed-in driver stored as the app stores it once approved and online (the side menu's screens start from it). */
fun storeSignedInDriver(context: android.content.Context, phone: String) {
    // Unlike storeApprovedDriver, this does not clear the table first. It stores coordinates
    // 96.1/16.8, rating 5, 1 in the vehicleTypeId field and online true.
    AppDatabase.getInstance(context)!!.routeDao().insert(DriverProfile(true, "U Tun", phone, "", "", "",
        AppState.driverId, "", "96.1", "16.8", "5", "8000", 0, "", "", AppState.sessionId, "", 1, "", 1, "",
        2, "", 1, 1, "", 3, "", true, 0))
}
