/*
 * Sends an OTP verification request for a RegisterViewModel and delivers the answer into that view
 * model's verifyOtpResponse. The view model and request are kept so that a can copy them into each
 * new instance, and n runs that instance's j. j takes the API from the shared ApiClient, creating
 * it if absent, and enqueues the call with an OtpCallback2 bound to the LiveData.
 */
package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.OtpCallback2;
import com.mm.mti.driver.data.model.register.OTPResponse;
import com.mm.mti.driver.data.model.register.VerifyOTPRequest;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$verifyOTP$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterVerifyOtpCoroutine extends oi.g_2 implements ti.p_2 {
    public final RegisterViewModel this$0;
    public final VerifyOTPRequest $request;

    public RegisterVerifyOtpCoroutine(RegisterViewModel registerViewModel, VerifyOTPRequest verifyOTPRequest, mi.d_2<? super RegisterVerifyOtpCoroutine> continuation) {
        super(continuation);
        this.this$0 = registerViewModel;
        this.$request = verifyOTPRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object obj, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new RegisterVerifyOtpCoroutine(this.this$0, this.$request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((RegisterVerifyOtpCoroutine) (Object) a((kl.w_2) scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        RegisterViewModel viewModel = this.this$0;
        VerifyOTPRequest request = this.$request;
        // The callback keeps this object, so the answer lands here even if the field is replaced
        // before the reply comes.
        androidx.lifecycle.MutableLiveData<OTPResponse> response = viewModel.verifyOtpResponse;
        // The client is created once and then shared with every other coroutine that reads
        // ApiClient.instance.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        DriverApi api = ApiClient.instance.api;
        api.verifyOTP(request).enqueue(new OtpCallback2(response));
        // Writes back the same object, so readers of the field see the LiveData the callback
        // fills.
        viewModel.verifyOtpResponse = response;
        return hi.m_2.a;
    }
}
