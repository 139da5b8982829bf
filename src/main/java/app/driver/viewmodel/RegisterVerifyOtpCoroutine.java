package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.OtpCallback2;
import com.mm.mti.driver.data.model.register.OTPResponse;
import com.mm.mti.driver.data.model.register.VerifyOTPRequest;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Job that posts an OTP verification request and hands the reply to OtpCallback2 with the
 * verifyOtpResponse holder.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$verifyOTP$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterVerifyOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterViewModel this$0;
    public final VerifyOTPRequest $request;

    public RegisterVerifyOtpCoroutine(RegisterViewModel registerViewModel, VerifyOTPRequest verifyOTPRequest, Continuation<? super RegisterVerifyOtpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = registerViewModel;
        this.$request = verifyOTPRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RegisterVerifyOtpCoroutine(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterVerifyOtpCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RegisterViewModel viewModel = this.this$0;
        VerifyOTPRequest request = this.$request;
        // Uses verifyOtpResponse, not requestOtpResponse. The two share the OTPResponse type but
        // are separate holders.
        androidx.lifecycle.s_2<OTPResponse> response = viewModel.verifyOtpResponse;
        // Creates the shared ApiClient on first use.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        DriverApi api = ApiClient.instance.api;
        // This method returns before the verification reply arrives.
        api.verifyOTP(request).enqueue(new OtpCallback2(response));
        viewModel.verifyOtpResponse = response;
        return Unit.INSTANCE;
    }
}
