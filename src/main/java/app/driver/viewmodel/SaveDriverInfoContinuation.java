/*
 * Saves driver details for RegisterViewModel as a coroutine body, sending a DriverInfoRequest and
 * delivering the reply into driverInfoResponse. invoke builds a fresh copy through create and runs
 * invokeSuspend with Unit. The body obtains the API from the shared ApiClient, creating the client
 * if needed, and enqueues saveDriverInfo with a DriverInfoCallback bound to the view model's
 * LiveData. It finishes without suspending, so the coroutine ends before any reply.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.register.DriverInfoRequest;
import com.mm.mti.driver.data.model.register.DriverInfoResponse;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.DriverInfoCallback;
import app.state.AppState;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$saveDriverInfo$1", f = "RegisterViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SaveDriverInfoContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Driver details fixed at construction and passed by create into each copy.
    public final DriverInfoRequest $request;
    public final RegisterViewModel this$0;

    public SaveDriverInfoContinuation(RegisterViewModel registerViewModel, DriverInfoRequest driverInfoRequest, Continuation<? super SaveDriverInfoContinuation> continuation) {
        // Arity 2 fits Function2's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.$request = driverInfoRequest;
        this.this$0 = registerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveDriverInfoContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveDriverInfoContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // When started by invoke the value is Unit.INSTANCE, checked by AppState.throwOnFailure
        // before the request is built.
        AppState.throwOnFailure(obj);
        RegisterViewModel registerViewModel = this.this$0;
        DriverInfoRequest driverInfoRequest = this.$request;
        MutableLiveData<DriverInfoResponse> access$getDriverInfoResponse$p = registerViewModel.driverInfoResponse;
        // The request and the LiveData are both checked against null before the client is reached.
        Checks.checkNotNullParameter(driverInfoRequest, "driverInfoRequest");
        Checks.checkNotNullParameter(access$getDriverInfoResponse$p, "driverinfoResponse");
        // The shared API client is created on first use.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient apiClient = ApiClient.instance;
        // The client and then its api are each checked against null before saveDriverInfo is
        // called.
        Checks.checkNotNull(apiClient);
        DriverApi driverApi = apiClient.api;
        Checks.checkNotNull(driverApi);
        // The coroutine does not wait here; DriverInfoCallback fills the LiveData once the call
        // finishes.
        driverApi.saveDriverInfo(driverInfoRequest).enqueue(new DriverInfoCallback(access$getDriverInfoResponse$p));
        // Stores back the same LiveData the callback writes to, so observers of the field get the
        // reply.
        registerViewModel.driverInfoResponse = access$getDriverInfoResponse$p;
        return Unit.INSTANCE;
    }
}
