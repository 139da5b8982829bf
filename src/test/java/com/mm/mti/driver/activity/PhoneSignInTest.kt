/*
 * Drives the driver app's login and OTP screens under Robolectric against the Backends rule, which
 * supplies SMS codes and a driver log of sent messages. Each test builds a fresh activity, types
 * into its views and clicks, then polls with backends.await until an asynchronous result shows up:
 * a started activity, a "dialog" fragment, a toast or a log line. requestCode must run before
 * smsCode is read on the OTP screen, and verifiedOnLogin verifies the code through a
 * RegisterViewModel before handing RESULT_OK back to the login screen. tearDown resets the
 * database and dialog singletons between tests.
 */
package com.mm.mti.driver.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.dialog.MessageDialog
import app.driver.viewmodel.RegisterViewModel
import app.network.Backends
import app.network.api.ApiClient
import app.network.callback.ApiServiceProvider
import com.mm.mti.driver.R
import com.mm.mti.driver.data.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The phone number on the login screen, its SMS code on the OTP screen, and their errors. */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest {
    @get:Rule
    val backends = Backends()

    /**
     * The first test asserts that the login screen sends typed as phone: 0943000001 loses its
     * leading 0 and gains +959.
     */
    private val typed = "0943000001"
    private val phone = "+959943000001"

    @After
    fun tearDown() {
        // Closing and clearing the singletons keeps this test's database and dialog from reaching
        // the next test.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        MessageDialog.instance = null
    }

    /**
     * setup() runs create, start and resume, so the views can be found and clicked.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** The login screen after the phone typed there was verified with the server's code, as the OTP screen answers it. */
    private fun verifiedOnLogin(typed: String, phone: String): LoginActivity {
        val activity = login()
        activity.findViewById<AppCompatEditText>(R.id.ph_edt).setText(typed)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        // await keeps polling until the block returns non-null and then returns that value, here
        // the OTP screen's start.
        val otp = backends.await { shadowOf(activity).nextStartedActivityForResult }
        // The code is verified directly on the same API client, as the OTP screen would do, and
        // the test waits for the response before answering the login screen.
        val vm = RegisterViewModel(ApiServiceProvider(ApiClient.getInstance().api))
        backends.verify(vm, phone, backends.smsCode(phone))
        backends.await { vm.verifyOtpResponse.value }
        // receiveResult passes the OTP screen's result to the login activity's result handling.
        shadowOf(activity).receiveResult(otp.intent, Activity.RESULT_OK, Intent())
        return activity
    }

    /**
     * The PHONE_NUMBER extra carries the number the way the login screen sends it.
     */
    private fun otpScreen() = Robolectric.buildActivity(VerifyOTPActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VerifyOTPActivity::class.java).putExtra("PHONE_NUMBER", phone)).setup().get()

    private fun type(activity: Activity, code: String) {
        val fields = listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6)
        // Each digit goes into its own field. A code of five digits leaves the sixth field empty,
        // and one longer than six would overrun the list.
        code.forEachIndexed { i, digit -> activity.findViewById<EditText>(fields[i]).setText(digit.toString()) }
    }

    private fun requestCode() {
        val activity = otpScreen()
        activity.findViewById<View>(R.id.btnResend).performClick()
        // Waits for the SMS line in the driver log, so that smsCode has a code to return.
        backends.await { backends.driver.log().lastOrNull { it.startsWith("SMS to $phone:") } }
    }

    @Test
    fun thePhoneIsRegisteredAndTheOtpScreenAsksForItsCode() {
        val activity = login()
        activity.findViewById<AppCompatEditText>(R.id.ph_edt).setText(typed)
        activity.findViewById<View>(R.id.btnLogin).performClick()

        val started = backends.await { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(VerifyOTPActivity::class.java.name, started.intent.component!!.className)
        assertEquals(phone, started.intent.getStringExtra("PHONE_NUMBER"))
        assertEquals(1001, started.requestCode)
        assertTrue(backends.smsCode(phone).length == 6)
    }

    @Test
    fun aDriverWaitingForApprovalSeesTheServersMessageAfterTheCode() {
        val seeded = "+959420000001"
        // Seeds status 1 on a second number, which this test expects to bring the
        // waiting-for-approval message.
        backends.driver.setApproveStatus(seeded, 1)
        val activity = verifiedOnLogin("0420000001", seeded)

        val dialog = backends.await { activity.supportFragmentManager.findFragmentByTag("dialog") as MessageDialog? }
        // Idling the main looper lets the dialog fill its texts before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Check Approve Status", dialog.requireView().findViewById<TextView>(R.id.tv_title).text)
        assertEquals("Your account is waiting for approval.", dialog.requireView().findViewById<TextView>(R.id.tv_description).text)
        assertTrue(!dialog.isCancelable)
    }

    @Test
    fun aNewDriversVerifiedPhoneIsStoredAndOpensTheRegistration() {
        val activity = verifiedOnLogin(typed, phone)

        // Several activities can be started, so every one is drained and await repeats until
        // RegisterActivity is among them.
        backends.await { generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component!!.className == RegisterActivity::class.java.name } }
        assertTrue(activity.isFinishing)
        // Exactly one row must be stored, and it holds the typed form, not the +959 one.
        val stored = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).routeDao().getAll().single()
        assertEquals(typed, stored.phoneNo)
        assertTrue(stored.driverId.isNotEmpty() && stored.sessionId.isNotEmpty())
    }

    @Test
    fun anEmptyPhoneIsRefused() {
        val activity = login()
        activity.findViewById<View>(R.id.btnLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter your phone number", activity.findViewById<AppCompatEditText>(R.id.ph_edt).error)
        // Nothing is started, so the empty number never reaches the server.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun aPhoneTheServerRefusesShowsItsErrorInTheDialog() {
        val activity = login()
        // "12" is not empty, so it passes the local check and reaches the server, which refuses
        // it.
        activity.findViewById<AppCompatEditText>(R.id.ph_edt).setText("12")
        activity.findViewById<View>(R.id.btnLogin).performClick()

        val dialog = backends.await { activity.supportFragmentManager.findFragmentByTag("dialog") as MessageDialog? }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Something Wrong!", dialog.requireView().findViewById<TextView>(R.id.tv_title).text)
        assertEquals("Enter a valid phone number.", dialog.requireView().findViewById<TextView>(R.id.tv_description).text)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun eachDigitMovesTheFocusToTheNextField() {
        val activity = otpScreen()
        activity.findViewById<EditText>(R.id.etOtp1).setText("4")
        assertTrue(activity.findViewById<EditText>(R.id.etOtp2).isFocused)
        activity.findViewById<EditText>(R.id.etOtp2).setText("2")
        assertTrue(activity.findViewById<EditText>(R.id.etOtp3).isFocused)
        // Clearing field 2 moves the focus back to field 1.
        activity.findViewById<EditText>(R.id.etOtp2).setText("")
        assertTrue(activity.findViewById<EditText>(R.id.etOtp1).isFocused)
    }

    @Test
    fun theRightCodeReturnsToTheLoginFlow() {
        requestCode()
        // requestCode used its own OTP screen to get the code sent, and this second screen types
        // that code.
        val activity = otpScreen()
        type(activity, backends.smsCode(phone))
        activity.findViewById<View>(R.id.btnVerify).performClick()

        // takeIf turns false into null, so await waits until the activity is finishing.
        backends.await { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aWrongCodeShowsTheServersError() {
        requestCode()
        val activity = otpScreen()
        // Whatever the real code is, the typed one is always different from it.
        type(activity, if (backends.smsCode(phone) == "000000") "111111" else "000000")
        activity.findViewById<View>(R.id.btnVerify).performClick()

        // Toasts reading "Success" are skipped, and await waits for the first different toast.
        assertEquals("The verification code is wrong.", backends.await { ShadowToast.getTextOfLatestToast().takeIf { it != "Success" } })
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aShortCodeIsNotSent() {
        val activity = otpScreen()
        type(activity, "12345")
        activity.findViewById<View>(R.id.btnVerify).performClick()
        // The toast is checked without await, because a five-digit code is refused before any
        // request is made.
        assertEquals("Please enter valid otp", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resendAsksTheServerForANewCode() {
        requestCode()
        val activity = otpScreen()
        activity.findViewById<View>(R.id.btnResend).performClick()
        // The SMS from requestCode counts as one, so a count of 2 shows that the resend sent
        // another.
        backends.await { backends.driver.log().count { it.startsWith("SMS to $phone:") }.takeIf { it == 2 } }
    }
}
