package app.network

import app.driver.viewmodel.RegisterViewModel
import app.network.callback.ApiServiceProvider
import com.mm.mti.driver.data.model.register.RegisterRequest
import com.mm.mti.driver.data.model.register.RequestOTPRequest
import app.network.api.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule
    val backends = Backends()

    private val phone = "+959430000001"

    private fun viewModel() = RegisterViewModel(ApiServiceProvider(ApiClient.getInstance().api))

    @Test
    fun phoneVerifiedByTheSmsCodeSignsTheDriverUp() {
        val vm = viewModel()
        vm.requestOtp(RequestOTPRequest(phone))
        assertEquals(1, backends.await { vm.requestOtpResponse.value }.responseCode)

        backends.verify(vm, phone, backends.smsCode(phone))
        assertEquals(1, backends.await { vm.verifyOtpResponse.value }.responseCode)

        vm.register(RegisterRequest().apply { phoneNo = phone })
        val user = backends.await { vm.registerResponse.value }.data!!
        assertEquals(phone, user.phoneNo)
        assertEquals("0", user.registrationStep)
        assertTrue(user.sessionId.isNotEmpty())
    }

    @Test
    fun wrongSmsCodeComesBackAsAnErrorList() {
        val vm = viewModel()
        vm.requestOtp(RequestOTPRequest(phone))
        backends.await { vm.requestOtpResponse.value }
        val wrong = if (backends.smsCode(phone) == "000000") "111111" else "000000"

        backends.verify(vm, phone, wrong)
        val answer = backends.await { vm.verifyOtpResponse.value }
        assertEquals(1000, answer.responseCode)
        assertEquals("1003", answer.error!![0].fieldErrorCode)
    }
}
