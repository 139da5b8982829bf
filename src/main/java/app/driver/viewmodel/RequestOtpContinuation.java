/*
 * Sends a RequestOTPRequest for RegisterViewModel as a coroutine body and posts the reply into
 * requestOtpResponse. invoke makes a copy through create and runs invokeSuspend with Unit. The
 * body reaches the API through the shared ApiClient, not a repository. It enqueues requestOtp with
 * an OtpCallback bound to the view model's LiveData and returns without suspending, so the result
 * is seen only through that LiveData.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.register.OTPResponse;
import com.mm.mti.driver.data.model.register.RequestOTPRequest;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.OtpCallback;
import app.state.AppState;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$requestOTP$1", f = "RegisterViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RequestOtpContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The request captured when the body is built; create copies it, so each run sends the same
    // data.
    public final RequestOTPRequest $request;
    public final RegisterViewModel this$0;

    public RequestOtpContinuation(RegisterViewModel registerViewModel, RequestOTPRequest requestoptrequest, Continuation<? super RequestOtpContinuation> continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.$request = requestoptrequest;
        this.this$0 = registerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RequestOtpContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RequestOtpContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Unit.INSTANCE from invoke passes AppState.throwOnFailure before anything else runs.
        AppState.throwOnFailure(obj);
        RegisterViewModel registerViewModel = this.this$0;
        RequestOTPRequest requestoptrequest = this.$request;
        MutableLiveData<OTPResponse> access$getRequestOtpResponse$p = registerViewModel.requestOtpResponse;
        // The request and the LiveData are checked against null before the shared client is
        // touched.
        Checks.checkNotNullParameter(requestoptrequest, "request");
        Checks.checkNotNullParameter(access$getRequestOtpResponse$p, "requestOTPResponse");
        // The shared API client is created on first use.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient apiClient = ApiClient.instance;
        // The client and its api are each checked against null before requestOtp is called.
        Checks.checkNotNull(apiClient);
        DriverApi driverApi = apiClient.api;
        Checks.checkNotNull(driverApi);
        // Queued, not awaited; OtpCallback writes into the LiveData when the server replies.
        driverApi.requestOtp(requestoptrequest).enqueue(new OtpCallback(access$getRequestOtpResponse$p));
        // Keeps the field on the instance that receives the reply.
        registerViewModel.requestOtpResponse = access$getRequestOtpResponse$p;
        return Unit.INSTANCE;
    }
}
