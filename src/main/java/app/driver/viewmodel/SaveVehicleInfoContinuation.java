/*
 * Saves vehicle details for RegisterViewModel as a coroutine body, sending a VehicleInfoRequest
 * and delivering the reply into vehicleInfoResponse. invoke builds a copy through create and runs
 * invokeSuspend with Unit. The body takes the API from the shared ApiClient, creating the client
 * on first use, and enqueues saveVehicleInfo with a VehicleInfoCallback bound to the view model's
 * LiveData. It then returns Unit without suspending, so observers see the outcome only through
 * that LiveData.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.register.VehicleInfoRequest;
import com.mm.mti.driver.data.model.register.VehicleInfoResponse;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.VehicleInfoCallback;
import app.state.AppState;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$saveVehicleInfo$1", f = "RegisterViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SaveVehicleInfoContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Vehicle details fixed at construction; create passes them to each copy, so every run sends
    // the same data.
    public final VehicleInfoRequest $request;
    public final RegisterViewModel this$0;

    public SaveVehicleInfoContinuation(RegisterViewModel registerViewModel, VehicleInfoRequest vehicleInfoRequest, Continuation<? super SaveVehicleInfoContinuation> continuation) {
        // Arity 2 fits Function2's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.$request = vehicleInfoRequest;
        this.this$0 = registerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveVehicleInfoContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveVehicleInfoContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // When started by invoke the value is Unit.INSTANCE, and AppState.throwOnFailure checks it
        // before anything is sent.
        AppState.throwOnFailure(obj);
        RegisterViewModel registerViewModel = this.this$0;
        VehicleInfoRequest vehicleInfoRequest = this.$request;
        MutableLiveData<VehicleInfoResponse> access$getVehicleInfoResponse$p = registerViewModel.vehicleInfoResponse;
        // Both the request and the LiveData are checked against null before the client is reached.
        Checks.checkNotNullParameter(vehicleInfoRequest, "vehicleInfoRequest");
        Checks.checkNotNullParameter(access$getVehicleInfoResponse$p, "vehicleInfoResponse");
        // The shared API client is created on first use.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient apiClient = ApiClient.instance;
        // The client and its api are each checked against null before saveVehicleInfo is called.
        Checks.checkNotNull(apiClient);
        DriverApi driverApi = apiClient.api;
        Checks.checkNotNull(driverApi);
        // The call is queued and the coroutine moves on; VehicleInfoCallback fills the LiveData
        // once the server replies.
        driverApi.saveVehicleInfo(vehicleInfoRequest).enqueue(new VehicleInfoCallback(access$getVehicleInfoResponse$p));
        // Stores back the instance given to the callback, so observers of the field see the reply.
        registerViewModel.vehicleInfoResponse = access$getVehicleInfoResponse$p;
        return Unit.INSTANCE;
    }
}
