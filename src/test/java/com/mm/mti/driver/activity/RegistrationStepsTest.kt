/*
 * Drives the registration activity through its three steps with Robolectric. Each test starts
 * RegisterActivity at a step index (0 driver details, 1 vehicle, 2 terms) through its intent
 * factory, then reads whichever fragment fills the frame layout. The Backends rule signs the phone
 * in and answers the network calls, and signedIn stores a driver profile for the driver step to
 * fill its form from. Tests wait with backends.await for asynchronous results such as a filled
 * spinner adapter or a fragment swap, then check views, toasts, the stored profile or the driver
 * record fetched back from the server. tearDown resets the database and the dialog and fragment
 * statics, because they outlive each test's application.
 */
package com.mm.mti.driver.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.DriverProfile
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation
import app.dialog.MessageDialog
import app.driver.ui.RegisterFragment
import app.driver.ui.RegisterFragment2
import app.driver.ui.VehicleInfoFragment
import app.network.Backends
import app.network.api.ApiClient
import app.state.AppState
import com.google.android.material.textfield.TextInputEditText
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.register.EmptyRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The three registration steps against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RegistrationStepsTest {
    @get:Rule
    val backends = Backends()

    /**
     * Signed in and stored as the profile's phone; the driver step test expects this same number
     * back in et_phone.
     */
    private val phone = "+959943000002"
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        // The profile below copies AppState.driverId and AppState.sessionId, so sign-in has to
        // come first.
        backends.signIn(phone)
        // The profile carries the signed-in phone, driver id and session. The save test expects
        // that session to survive the driver step.
        val profile = DriverProfile("", phone, "", "", "", AppState.driverId, "", "0", "5000", 0,
            AppState.sessionId, 0, 0, 0, 1, 979329792)
        // This is the single stored row. The driver step's save replaces it and Back deletes it.
        AppDatabase.getInstance(app).routeDao().insert(profile)
    }

    @After
    fun tearDown() {
        // Closing the database and nulling the singleton makes the next test's getInstance open a
        // fresh database for its own application.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        MessageDialog.instance = null
        // Companion statics keep cached requests and earlier server answers across tests; they are
        // reset so one test's saved step can't prefill the next test's form.
        RegisterFragment2.requestCache.clear()
        RegisterFragment.previousData = DriverInformation()
        VehicleInfoFragment.previousData = DriverInformation()
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the step's fragment is attached
     * by the time this returns.
     */
    private fun register(step: Int): RegisterActivity {
        val intent = RegisterActivity.IntentFactory.createIntent(app, step)
        return Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
    }

    /**
     * Null until a fragment is attached to framelayout.
     */
    private fun RegisterActivity.step(): Fragment? = supportFragmentManager.findFragmentById(R.id.framelayout)

    /**
     * Looks the id up inside the current step's view. The !! throws if no step is shown, and a
     * wrong type fails at the cast.
     */
    private fun <T : View> RegisterActivity.view(id: Int): T = step()!!.requireView().findViewById(id)

    /**
     * Reads each adapter item as text; an empty adapter gives an empty list.
     */
    private fun spinnerItems(spinner: AppCompatSpinner): List<String> =
        (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }

    /** The next screen the activity started (the camera and storage permission requests are not screens). */
    private fun screenStarted(activity: RegisterActivity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }

    /** What the image picker hands back: the picked file's path, as its result does. */
    private fun pick(activity: RegisterActivity) {
        // A real 40 by 30 JPEG, so the path handed back points at an image that can be decoded.
        val file = File(app.cacheDir, "picked.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Skips started-for-result intents that name no component, such as the permission
        // requests. The first one that names a component is taken as the picker.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component != null }
        // Answers that request with RESULT_OK, giving the file both as the data URI and as the
        // extra.file_path extra, so the activity's result handler runs as it would after a pick.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(file)).putExtra("extra.file_path", file.path))
    }

    /**
     * Fetches the driver record through the app's own client; the two !! fail the test if the body
     * or its data is missing.
     */
    private fun savedDriver() = ApiClient.getInstance().api.getDriverInfo(EmptyRequest()).execute().body()!!.data!!

    /** The phone offline (the api setting on a closed port) or back online with the backend replacement. */
    private fun online(on: Boolean) {
        // commit rather than apply, so the URL is written before the client is rebuilt. Nothing
        // listens on loopback port 1, so every call fails at once.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(ApiClient.BASE_URL, if (on) backends.driver.baseUrl() else "http://127.0.0.1:1/").commit()
        // Replacing the instance makes every later call go through a client built after the URL
        // change.
        ApiClient.instance = ApiClient()
    }

    /** The step's preload fails offline (the empty panel and the message); Try again online fills the spinner. */
    private fun tryAgainAfterAFailedPreload(step: Int, spinner: Int) {
        // Offline before the activity starts, so it is the step's first preload that fails.
        online(false)
        val activity = register(step)
        // The empty panel becoming visible shows that the preload's failure reached the view.
        backends.await { activity.view<View>(R.id.vpEmpty).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Check your internet connection.", ShadowToast.getTextOfLatestToast())

        // Back online before Try again, so the retry reaches the Backends rule.
        online(true)
        activity.view<View>(R.id.btnTryAgain).performClick()
        // The spinner gaining items shows that Try again ran the preload again.
        backends.await { activity.view<AppCompatSpinner>(spinner).adapter?.takeIf { it.count > 0 } }
        assertEquals(View.GONE, activity.view<View>(R.id.vpEmpty).visibility)
    }

    // Step 1: driver information.

    @Test
    fun theDriverStepFillsItsChoicesFromThePreloadAndItsFormFromTheStoredDriver() {
        val activity = register(0)
        val types = activity.view<AppCompatSpinner>(R.id.spinner_type)
        // Only the type spinner is waited on; the shift spinner is read straight after, so the
        // same preload is expected to have filled both.
        backends.await { types.adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf("Owner", "Hired driver"), spinnerItems(types))
        assertEquals(listOf("Day", "Night", "Full day"), spinnerItems(activity.view(R.id.shift_spinner)))
        // The phone comes from the profile inserted in signedIn.
        assertEquals(phone, activity.view<TextInputEditText>(R.id.et_phone).text.toString())
    }

    @Test
    fun aPickedLicencePictureLandsInTheSlotThatWasTapped() {
        val activity = register(0)
        // Tapping et_back picks the back slot; the picked picture must land there while et_front
        // stays empty.
        activity.view<View>(R.id.et_back).performClick()
        pick(activity)

        // The field shows a fixed name for the slot, not the picked file's name.
        assertEquals("BackLicense.png", activity.view<TextInputEditText>(R.id.et_back).text.toString())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.container_license_plate_back).visibility)
        // The encoded picture is held on RegisterFragment's companion.
        assertTrue(RegisterFragment.backLicenseEncoded.isNotEmpty())
        assertEquals("", activity.view<TextInputEditText>(R.id.et_front).text.toString())
    }

    @Test
    fun saveSendsTheDriversInformationAndMovesToTheVehicleStep() {
        val activity = register(0)
        // Waits for the preload before filling the form, so Save runs with the spinners filled.
        backends.await { activity.view<AppCompatSpinner>(R.id.spinner_type).adapter?.takeIf { it.count > 0 } }
        activity.view<TextInputEditText>(R.id.et_name).setText("Ko Aung")
        activity.view<TextInputEditText>(R.id.et_nrc).setText("12/ABC(N)123456")
        // The session before Save, compared with the stored profile's session afterwards.
        val session = AppState.sessionId
        activity.view<View>(R.id.btnSave).performClick()

        // The step becoming VehicleInfoFragment marks a successful save.
        backends.await { activity.step() as? VehicleInfoFragment }
        // The stored driver is rebuilt from the server's answer, its session kept for the next steps.
        val stored = AppDatabase.getInstance(app).routeDao().getAll().single()
        assertEquals("Ko Aung", stored.name)
        assertEquals(session, stored.sessionId)
    }

    @Test
    fun aSavedLicencePictureShowsAgainAfterPrevious() {
        val activity = register(0)
        backends.await { activity.view<AppCompatSpinner>(R.id.spinner_type).adapter?.takeIf { it.count > 0 } }
        activity.view<View>(R.id.et_back).performClick()
        // A picture in the back slot, so the server's record has a licence image to answer with.
        pick(activity)
        activity.view<TextInputEditText>(R.id.et_name).setText("Ko Aung")
        activity.view<TextInputEditText>(R.id.et_nrc).setText("12/ABC(N)123456")
        activity.view<View>(R.id.btnSave).performClick()
        backends.await { activity.step() as? VehicleInfoFragment }

        // The step comes back filled from the server: the licence loads from the address it answers.
        activity.view<View>(R.id.btn_previous).performClick()
        backends.await { activity.step() as? RegisterFragment }
        // Passes only once the view's drawable is a BitmapDrawable.
        backends.await { activity.view<ImageView>(R.id.iv_license_plate_back).drawable as? BitmapDrawable }
    }

    @Test
    fun tryAgainRepeatsTheDriverStepsFailedPreload() = tryAgainAfterAFailedPreload(0, R.id.spinner_type)

    @Test
    fun aFormTheServerRefusesStaysWithItsMessage() {
        // Only the NRC is filled, so the name is missing and the save comes back refused.
        val activity = register(0)
        activity.view<TextInputEditText>(R.id.et_nrc).setText("12/ABC(N)123456")
        activity.view<View>(R.id.btnSave).performClick()

        // await returns the toast text as soon as there is one; the step is checked afterwards and
        // is still the driver fragment.
        assertEquals("Enter your name.", backends.await { ShadowToast.getTextOfLatestToast() })
        assertTrue(activity.step() is RegisterFragment)
    }

    @Test
    fun backReturnsToLoginAndForgetsTheDriver() {
        val activity = register(0)
        // Back leaves registration: the next started screen is the login, this activity finishes
        // and the stored profile is deleted.
        activity.view<View>(R.id.btnBack).performClick()

        assertEquals(LoginActivity::class.java.name, screenStarted(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(AppDatabase.getInstance(app).routeDao().getAll().isEmpty())
    }

    // Step 2: the vehicle.

    @Test
    fun theVehicleStepFillsItsTypesFromThePreload() {
        val activity = register(1)
        val types = activity.view<AppCompatSpinner>(R.id.spinner_vehicle_type)
        backends.await { types.adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf("Saloon", "Van"), spinnerItems(types))
    }

    @Test
    fun tryAgainRepeatsTheVehicleStepsFailedPreload() = tryAgainAfterAFailedPreload(1, R.id.spinner_vehicle_type)

    @Test
    fun aKnownVehicleNumberFillsTheVehicleAsTheFieldLosesFocus() {
        val activity = register(1)
        // The prefix and the number together make up the vehicle number the server looks up.
        activity.view<TextInputEditText>(R.id.et_prefix).setText("9B")
        val number = activity.view<TextInputEditText>(R.id.ed_license_no)
        number.setText("1111")
        // Calls the focus listener directly with hasFocus false, as losing focus would; setText
        // alone doesn't fire it.
        number.onFocusChangeListener.onFocusChange(number, false)

        val model = activity.view<TextInputEditText>(R.id.ed_vehicle_model)
        // The lookup's answer fills the model field asynchronously; await returns once the field
        // is not empty.
        assertEquals("Hiace", backends.await { model.text?.toString()?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aPickedVehiclePictureLandsInItsSlot() {
        val activity = register(1)
        // Tapping ed_wheel_tax chooses the front slot; the back field must stay empty.
        activity.view<View>(R.id.ed_wheel_tax).performClick()
        pick(activity)

        assertEquals("WheelTaxFront.png", activity.view<TextInputEditText>(R.id.ed_wheel_tax).text.toString())
        assertTrue(VehicleInfoFragment.wheelTaxImage.isNotEmpty())
        assertEquals("", activity.view<TextInputEditText>(R.id.ed_wheel_tax_back).text.toString())
    }

    @Test
    fun nextSendsTheVehicleAndMovesToTheTermsStep() {
        val activity = register(1)
        // Waits for the vehicle types so the form is complete before Next.
        backends.await { activity.view<AppCompatSpinner>(R.id.spinner_vehicle_type).adapter?.takeIf { it.count > 0 } }
        activity.view<TextInputEditText>(R.id.et_prefix).setText("7C")
        activity.view<TextInputEditText>(R.id.ed_license_no).setText("2468")
        activity.view<TextInputEditText>(R.id.ed_vehicle_model).setText("Probox")
        activity.view<View>(R.id.btnNext).performClick()

        backends.await { activity.step() as? RegisterFragment2 }
    }

    @Test
    fun aVehiclePictureStaysWhenTheStepIsSentAgainAfterPrevious() {
        val activity = register(1)
        backends.await { activity.view<AppCompatSpinner>(R.id.spinner_vehicle_type).adapter?.takeIf { it.count > 0 } }
        activity.view<View>(R.id.ed_wheel_tax).performClick()
        pick(activity)
        activity.view<TextInputEditText>(R.id.et_prefix).setText("7C")
        activity.view<TextInputEditText>(R.id.ed_license_no).setText("2468")
        activity.view<View>(R.id.btnNext).performClick()
        backends.await { activity.step() as? RegisterFragment2 }
        // The wheel-tax value the server stored from the first Next.
        val wheelTax = savedDriver().vehicle!!.wheelTax

        // Previous refills the step from the server and blanks the picture it holds; Next sends the step again.
        activity.view<View>(R.id.btn_previous).performClick()
        backends.await { activity.step() as? VehicleInfoFragment }
        // Previous rebuilt the step, so the types are waited on again before Next.
        backends.await { activity.view<AppCompatSpinner>(R.id.spinner_vehicle_type).adapter?.takeIf { it.count > 0 } }
        activity.view<View>(R.id.btnNext).performClick()
        backends.await { activity.step() as? RegisterFragment2 }
        // The server still holds the first picture, even though the step held none when it was
        // sent again.
        assertEquals(wheelTax, savedDriver().vehicle!!.wheelTax)
    }

    @Test
    fun aVehicleTheServerRefusesStaysWithItsMessage() {
        val activity = register(1)
        // Only the prefix is filled, so the vehicle number is missing.
        activity.view<TextInputEditText>(R.id.et_prefix).setText("7C")
        activity.view<View>(R.id.btnNext).performClick()

        assertEquals("Enter the vehicle number.", backends.await { ShadowToast.getTextOfLatestToast() })
        assertTrue(activity.step() is VehicleInfoFragment)
    }

    @Test
    fun previousGoesBackToTheDriverStep() {
        val activity = register(1)
        activity.view<View>(R.id.btn_previous).performClick()
        backends.await { activity.step() as? RegisterFragment }
    }

    // Step 3: the terms.

    private fun questions(activity: RegisterActivity): RecyclerView {
        // Waits until the question rows exist before sizing the list.
        val list = activity.view<RecyclerView>(R.id.rv_register)
        backends.await { list.adapter?.takeIf { it.itemCount > 0 } }
        // Gives the list an exact 1080 by 4000 size and lays it out, so its rows are bound and
        // placed where a tap can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    @Test
    fun theTermsStepTakesTheAnswersByTouchAndSendsThem() {
        val activity = register(2)
        val list = activity.view<RecyclerView>(R.id.rv_register)
        backends.await { list.adapter?.takeIf { it.itemCount > 0 } }
        // Taps the first answer of each row with real touch events and checks that each one ends
        // checked.
        for (i in 0 until list.adapter!!.itemCount) assertTrue(tapFirstAnswer(list, i).isChecked)
        // tap rather than performClick, so a Next that isn't clickable or enabled starts nothing.
        tap(activity.view(R.id.btn_next))

        // MainActivity is the screen that follows the last step.
        val next = backends.await { screenStarted(activity) }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun tryAgainAfterTheTermsFailedToSendShowsTheEmptyPanelWhileStillOffline() {
        val activity = register(2)
        val list = activity.view<RecyclerView>(R.id.rv_register)
        backends.await { list.adapter?.takeIf { it.itemCount > 0 } }
        // Every row is answered, so Next gets past the unanswered check to the send.
        for (i in 0 until list.adapter!!.itemCount) tapFirstAnswer(list, i)
        // Offline only after the terms have loaded, so only the send fails.
        online(false)
        tap(activity.view(R.id.btn_next))
        // clError becoming visible marks the failed send.
        backends.await { activity.view<View>(R.id.clError).takeIf { it.visibility == View.VISIBLE } }

        // Try again reloads the terms; offline that fails too, and the loading gives way to the empty panel.
        tap(activity.view(R.id.btnTryAgain))
        backends.await { activity.view<View>(R.id.vpEmpty).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, activity.view<View>(R.id.vpLoading).visibility)
    }

    @Test
    fun unansweredTermsAreNotSent() {
        val activity = register(2)
        // The rows are loaded but none is answered.
        questions(activity)
        activity.view<View>(R.id.btn_next).performClick()
        // Idles the main looper so the dialog fragment is added before it is looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as MessageDialog
        assertEquals("Please answer all the questions", dialog.requireView().findViewById<TextView>(R.id.tv_description).text)
        // The activity stays open on unanswered terms.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun previousGoesBackToTheVehicleStep() {
        val activity = register(2)
        questions(activity)
        activity.view<View>(R.id.btn_previous).performClick()
        backends.await { activity.step() as? VehicleInfoFragment }
    }
}
