/*
 * Runs the app's start-up and LoginActivity under Robolectric with a real Room database and checks
 * three things: where login sends a stored driver, how the language choice is reapplied, and how
 * the location permission dialog behaves. A test may store a driver through routeDao before the
 * screen is built, so that LoginActivity's start-up read finds it. The database instance,
 * LoginActivity.dialogMessage, MessageDialog.instance and the locale choice are all static or
 * persisted, so tearDown resets the first three and each locale test sets English back before it
 * ends. Dialogs are added through posted fragment transactions, so a test calls idle() before it
 * looks one up.
 */
package com.mm.mti.driver.activity

import android.Manifest
import android.content.pm.PackageManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import app.booking.DriverProfile
import app.dialog.MessageDialog
import app.dialog.PermissionDialogFragment
import app.reflect.PrefsHolder
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.network.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.chat.core.session.ChatSDK
import sdk.chat.ui.ChatSDKUI
import startup.SdkInitializer
import provider.AppContextProvider

/** The app's start, the login screen's routing of a stored driver, its languages and its permission dialog. */
@RunWith(RobolectricTestRunner::class)
class LoginStartTest {

    /**
     * A getter rather than a stored value, so every read returns the Application that Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // The database is closed before the static is cleared, so the next getInstance opens a new
        // one against the next test's Application instead of reusing a closed or stale handle.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        // The approval test sets this static message, and it would otherwise carry into later
        // tests.
        LoginActivity.dialogMessage = ""
        // Cleared so that no test finds a dialog still held from an earlier test's activity.
        MessageDialog.instance = null
    }

    /**
     * Only the two statuses change between tests. In the constructor, approveStatus is the twelfth
     * argument and dutyStatus the fifteenth; every other field is fixed.
     */
    private fun storeDriver(dutyStatus: Int, approveStatus: Int) {
        val profile = DriverProfile("Ko Aung", "0943000001", "aung@example.com", "12/ABC(N)123456", "Yangon",
            "7", "", "4.5", "1000", 0, "session-7", approveStatus, 1, 2, dutyStatus, 979329792)
        // This writes straight into the local table that LoginActivity reads when it starts. No
        // server is involved.
        AppDatabase.getInstance(app).routeDao().insert(profile)
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so any routing or
     * finish() done in those callbacks has already happened when this returns.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Runs every task waiting on the main looper, including posted fragment transactions that show
     * dialogs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appStartSetsUpLocalePreferencesAndTheChat() {
        // Robolectric builds the manifest's Application before the test body runs, so its onCreate
        // wiring can be checked here directly.
        assertTrue(app is Application)
        assertNotNull(Application.getLocaleManager())
        assertNotNull(PrefsHolder.prefs)
        // The initializer obtained through the context provider is expected to be off after
        // start-up, while the chat SDK below is expected to be active.
        assertFalse(SdkInitializer.getInstance(AppContextProvider.getInstance()).enabled)
        assertTrue(ChatSDK.isActive())
        assertSame(MapActivity::class.java, ChatSDK.ui().mainActivity)
        assertSame(CustomChatActivity::class.java, ChatSDKUI.getPostRegistrationActivity())
    }

    /** Burmese chosen, then the app's resources put back in English, as a restart or a configuration change leaves them. */
    private fun burmeseChosenWithTheResourcesInEnglish(): Configuration {
        // Stores Burmese as the chosen language while the resources still show whatever they had
        // before.
        Application.getLocaleManager().set("my")
        // A copy, so the English locale is pushed through updateConfiguration and the current
        // configuration object is not changed in place.
        val config = Configuration(app.resources.configuration)
        config.setLocale(java.util.Locale.ENGLISH)
        app.resources.updateConfiguration(config, app.resources.displayMetrics)
        return config
    }

    @Test
    fun configurationChangeReappliesTheChosenLanguage() {
        val config = burmeseChosenWithTheResourcesInEnglish()

        // The Application's handler has to put the stored language back over the incoming English
        // configuration; the assertion below fails if it passes the configuration through
        // unchanged.
        app.onConfigurationChanged(config)

        assertEquals("my", app.resources.configuration.locales[0].language)
        // The choice outlives this test, so English is restored for the tests that follow.
        Application.getLocaleManager().set("en")
    }

    @Test
    fun theNextStartKeepsTheChosenLanguage() {
        burmeseChosenWithTheResourcesInEnglish()

        // The next start: Android creates the Application anew and attaches its context.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(Application(), app.baseContext)

        // The assertion reads the old instance's resources, which come from the same base context
        // that was handed to the new Application.
        assertEquals("my", app.resources.configuration.locales[0].language)
        Application.getLocaleManager().set("en")
    }

    @Test
    fun withNoStoredDriverThePhoneFormShows() {
        // With an empty table, the screen stays open on its phone form and starts no other screen.
        val activity = login()
        assertFalse(activity.isFinishing)
        assertEquals("", activity.findViewById<AppCompatEditText>(R.id.ph_edt).text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anApprovedDriverGoesToTheHomeScreen() {
        // With approveStatus 2 and dutyStatus 3, login goes straight to MainActivity and finishes
        // itself, so Back does not return to login.
        storeDriver(dutyStatus = 3, approveStatus = 2)
        val activity = login()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDriverInTheMiddleOfRegisteringGoesBackToItsStep() {
        // With approveStatus 0 and dutyStatus 1, login starts RegisterActivity and sets its static
        // documentType before finishing.
        storeDriver(dutyStatus = 1, approveStatus = 0)
        val activity = login()
        assertEquals(RegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(1, RegisterActivity.documentType)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRegisteredDriverWaitingForApprovalSeesTheServersMessage() {
        storeDriver(dutyStatus = 3, approveStatus = 1)
        // Set before the screen is built, because the static message is read when the approval
        // dialog is shown.
        LoginActivity.dialogMessage = "Your account is waiting for approval."
        val activity = login()
        // The approval dialog is added by a posted transaction and is only found once the looper
        // has run.
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as MessageDialog
        assertEquals("Check Approve Status", dialog.requireView().findViewById<TextView>(R.id.tv_title).text)
        assertEquals("Your account is waiting for approval.", dialog.requireView().findViewById<TextView>(R.id.tv_description).text)
        assertFalse(activity.isFinishing)
        // Login stays open behind the dialog with the stored driver's phone number filled in.
        assertEquals("0943000001", activity.findViewById<AppCompatEditText>(R.id.ph_edt).text.toString())
    }

    @Test
    fun theLanguageButtonsSwitchTheTexts() {
        val activity = login()
        // The same TextView reference is checked after each click, so the texts must be rewritten
        // in place and the activity must not be recreated.
        val welcome = activity.findViewById<TextView>(R.id.textView15)

        activity.findViewById<AppCompatButton>(R.id.btnBurmese).performClick()
        assertEquals("ကြိုဆိုပါတယ်", welcome.text)
        assertEquals("my", Application.getLocaleManager().get())

        activity.findViewById<AppCompatButton>(R.id.btnEnglish).performClick()
        assertEquals("Welcome", welcome.text)
        assertEquals("en", Application.getLocaleManager().get())
    }

    private fun permissionDialog(activity: LoginActivity): PermissionDialogFragment? {
        // Idles first so a pending show or dismiss has run. A null result therefore means the
        // dialog is gone, and the helper serves both presence and absence checks.
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().firstOrNull()
    }

    @Test
    fun allowAsksForTheLocationPermission() {
        val activity = login()
        // With no stored driver, the permission dialog is shown as part of login's start.
        val dialog = permissionDialog(activity)!!
        dialog.requireView().findViewById<android.view.View>(R.id.btnAllow).performClick()

        val request = shadowOf(activity).lastRequestedPermission
        // 200 is the request code that the tests below also pass back into
        // onRequestPermissionsResult.
        assertEquals(200, request.requestCode)
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    @Test
    fun afterARotationThePermissionDialogShowsOnceAndAllowStillAsks() {
        // The controller is kept so that recreate() can rebuild this same activity, as a rotation
        // does.
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertNotNull(permissionDialog(controller.get()))

        // The old instance is destroyed and a new one is built from saved state; the restored
        // fragment and any dialog the new instance shows must add up to exactly one.
        controller.recreate()
        val activity = controller.get()
        idle()
        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>()
        assertEquals(1, dialogs.size)
        tap(dialogs[0].requireView().findViewById(R.id.btnAllow))

        // The request is read from the new instance. Allow must therefore act on the current
        // activity, not on the destroyed one it was first bound to.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(200, request.requestCode)
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    @Test
    fun aGrantedPermissionClosesTheDialogAndARefusalSaysSorry() {
        val activity = login()
        permissionDialog(activity)!!
        // The result callback is called directly with code 200; a granted result must dismiss the
        // dialog.
        activity.onRequestPermissionsResult(200, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertNull(permissionDialog(activity))

        // A denied result must show a separate dialog under the "Permission" tag, whose title is
        // read below.
        activity.onRequestPermissionsResult(200, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val sorry = activity.supportFragmentManager.findFragmentByTag("Permission") as DialogFragment
        assertEquals("Sorry!", sorry.requireView().findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun cancelClosesThePermissionDialog() {
        val activity = login()
        // Cancel dismisses the dialog without making any permission request.
        permissionDialog(activity)!!.requireView().findViewById<android.view.View>(R.id.btnCancel).performClick()
        assertNull(permissionDialog(activity))
    }
}
