/*
 * A JUnit rule that gives each test a freshly started app against local servers. before() starts
 * DriverBackend and MapWebService from the same seed file and stores their base URLs in the
 * default shared preferences. It then clears AppState, builds a new ApiClient and nulls every
 * cached repository holder, and after() closes both servers. await() pumps Robolectric's main
 * looper until a LiveData answer appears. signIn() chains the OTP request, the SMS code from the
 * server log, the verification and the registration, then keeps the resulting ids in AppState.
 */
package app.network

import android.os.Looper
import android.preference.PreferenceManager
import androidx.lifecycle.viewModelScope
import app.driver.viewmodel.RegisterVerifyOtpCoroutine
import app.driver.viewmodel.RegisterViewModel
import app.network.api.ApiClient
import app.network.callback.ApiClientProvider
import app.network.callback.ApiServiceHolder
import app.network.callback.ApiServiceProvider2
import app.network.callback.DataServiceProvider
import app.network.callback.InstanceHolder
import app.network.callback.InstanceHolder2
import app.network.callback.RatingRepository
import app.network.callback.SessionProvider
import app.network.callback.SessionRepository
import app.network.callback.SingletonHolder
import app.network.callback.TripRepository
import app.network.callback.WalletRepository
import app.network.callback.ApiServiceProvider
import com.mm.mti.driver.data.model.register.RegisterRequest
import com.mm.mti.driver.data.model.register.RequestOTPRequest
import com.mm.mti.driver.data.model.register.VerifyOTPRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.state.AppState
import backend.DriverBackend
import backend.MapWebService
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * Starts the backend and map replacements on loopback for a test and points the app's settings
 * (api_base_url, map_api_base_url) at them.
 */
class Backends : ExternalResource() {
    lateinit var driver: DriverBackend
    lateinit var map: MapWebService

    override fun before() {
        // The path is relative to the working directory the tests run in.
        val seed = Paths.get("stubs/backend-seed.json")
        driver = DriverBackend.start(seed)
        map = MapWebService.start(seed)
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so both URLs are stored before ApiClient is rebuilt a few
        // lines below.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(ApiClient.BASE_URL, driver.baseUrl())
            .putString(ApiClient.MAP_BASE_URL, map.baseUrl())
            .commit()
        // Clears the driver and session an earlier test signed in; signIn sets them again.
        AppState.driverId = null
        AppState.sessionId = null
        AppState.formEnabled = true
        // The client is rebuilt only after the URLs are stored, so it points at this test's
        // servers rather than the previous ones.
        ApiClient.instance = ApiClient()
        // Each test is a new start of the app: the repository holders keep the first DriverApi
        // (and so the first backend's address) they are given.
        for (holder in listOf(ApiServiceProvider::class.java, ApiServiceProvider2::class.java, ApiClientProvider::class.java,
            WalletRepository::class.java, InstanceHolder::class.java, TripRepository::class.java, SessionRepository::class.java,
            DataServiceProvider::class.java, ApiServiceHolder::class.java, InstanceHolder2::class.java, RatingRepository::class.java,
            SessionProvider::class.java)) holder.getField("instance").set(null, null)
        // SingletonHolder keeps its instance in INSTANCE, which the reflective loop does not
        // cover.
        SingletonHolder.INSTANCE = null
    }

    override fun after() {
        driver.close()
        map.close()
    }

    /** Runs the main looper until read() gives a value, as the screen's observer would get it. */
    fun <T> await(read: () -> T?): T {
        // Allows 10 seconds. Each round idles the main looper so posted LiveData updates are
        // delivered, then reads. It sleeps 5 ms between rounds so network threads can finish.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            // After the deadline this fails with IllegalStateException "no answer came".
            check(System.currentTimeMillis() < end) { "no answer came" }
            Thread.sleep(5)
        }
    }

    /** The code the server's SMS to this phone carried. */
    fun smsCode(phone: String): String =
        driver.log().last { it.startsWith("SMS to $phone:") }.takeLast(6)

    /** The OTP screen's listener launches the verify body itself; so does this. */
    @Suppress("UNCHECKED_CAST")
    fun verify(vm: RegisterViewModel, phone: String, code: String) {
        // The coroutine body is cast to the block type launch expects and run in the view model's
        // own scope, with null as its last argument, as the OTP screen does.
        vm.viewModelScope.launch(block = RegisterVerifyOtpCoroutine(vm, VerifyOTPRequest(phone, code), null)
            as suspend CoroutineScope.() -> Unit)
    }

    /** Signs the phone in through the login screen's view model and keeps the session as it does. */
    fun signIn(phone: String) {
        // Uses the ApiClient that before() built, so signIn only works inside the rule.
        val vm = RegisterViewModel(ApiServiceProvider(ApiClient.getInstance().api))
        vm.requestOtp(RequestOTPRequest(phone))
        // Each await holds the next step back until the previous answer has arrived. The verify
        // needs the code that the request step caused the server to log.
        await { vm.requestOtpResponse.value }
        verify(vm, phone, smsCode(phone))
        await { vm.verifyOtpResponse.value }
        vm.register(RegisterRequest().apply { phoneNo = phone })
        // data!! throws if the registration answer carries no user.
        val user = await { vm.registerResponse.value }.data!!
        AppState.driverId = user.driverId.toString()
        AppState.sessionId = user.sessionId
    }
}
