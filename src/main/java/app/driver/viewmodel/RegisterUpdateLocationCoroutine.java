/*
 * Sends the driver's current location for RegisterViewModel.updateCurrentLocation and routes the
 * answer into that view model's updateLocationResponse. a builds a new instance per continuation,
 * and n runs it. j takes the API from the shared ApiClient, creating the client on first use, and
 * enqueues the request with an UpdateLocationCallback that holds the LiveData. The reply is
 * delivered later by that callback, not by j's return value.
 */
package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.UpdateLocationCallback;
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationRequest;
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$updateCurrentLocation$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterUpdateLocationCoroutine extends oi.g_2 implements ti.p_2 {
    public final RegisterViewModel this$0;
    public final UpdateCurrentLocationRequest $request;

    public RegisterUpdateLocationCoroutine(RegisterViewModel registerViewModel, UpdateCurrentLocationRequest updateCurrentLocationRequest, mi.d_2<? super RegisterUpdateLocationCoroutine> continuation) {
        super(continuation);
        this.this$0 = registerViewModel;
        this.$request = updateCurrentLocationRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object obj, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new RegisterUpdateLocationCoroutine(this.this$0, this.$request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((RegisterUpdateLocationCoroutine) (Object) a((kl.w_2) scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        RegisterViewModel viewModel = this.this$0;
        UpdateCurrentLocationRequest request = this.$request;
        // updateCurrentLocation sets a new MutableLiveData here just before starting this job, so
        // each location update gets its own object.
        androidx.lifecycle.MutableLiveData<UpdateCurrentLocationResponse> response = viewModel.updateLocationResponse;
        // ApiClient.instance is static; if another coroutine has already created it, this run
        // reuses that client.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        DriverApi api = ApiClient.instance.api;
        api.updateCurrentLocation(request).enqueue(new UpdateLocationCallback(response));
        // Reassigns the object just read, so the field stays on the LiveData this call's callback
        // fills.
        viewModel.updateLocationResponse = response;
        return hi.m_2.a;
    }
}
