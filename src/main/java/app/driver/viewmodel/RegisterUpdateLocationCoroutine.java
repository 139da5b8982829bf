package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.UpdateLocationCallback;
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationRequest;
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Job launched by RegisterViewModel.updateCurrentLocation. It sends the location request once and
 * does not wait for the reply.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$updateCurrentLocation$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterUpdateLocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterViewModel this$0;
    public final UpdateCurrentLocationRequest $request;

    public RegisterUpdateLocationCoroutine(RegisterViewModel registerViewModel, UpdateCurrentLocationRequest updateCurrentLocationRequest, Continuation<? super RegisterUpdateLocationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = registerViewModel;
        this.$request = updateCurrentLocationRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RegisterUpdateLocationCoroutine(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterUpdateLocationCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RegisterViewModel viewModel = this.this$0;
        UpdateCurrentLocationRequest request = this.$request;
        androidx.lifecycle.s_2<UpdateCurrentLocationResponse> response = viewModel.updateLocationResponse;
        // Creates the shared ApiClient on first use, so that .api below can be reached.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        DriverApi api = ApiClient.instance.api;
        // enqueue does not wait. The reply reaches the holder only through the callback, after
        // this method has returned.
        api.updateCurrentLocation(request).enqueue(new UpdateLocationCallback(response));
        // Writes back the same holder that was read above, so the field and the callback stay on
        // one object.
        viewModel.updateLocationResponse = response;
        return Unit.INSTANCE;
    }
}
