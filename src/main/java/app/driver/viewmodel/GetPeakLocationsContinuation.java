/*
 * Loads peak locations for HomeViewModel as a coroutine body and posts the reply into
 * peakLocationResponse. invoke obtains a copy via create and runs invokeSuspend with Unit. The
 * body reaches the API through the shared ApiClient rather than through a repository. It enqueues
 * getPeakLocations with a PeakLocationCallback bound to the view model's LiveData and returns
 * without suspending.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.home.PeakLocationResponse;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.PeakLocationCallback;
import app.state.AppState;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.HomeViewModel$getPeakLocations$1", f = "HomeViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class GetPeakLocationsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only the view model is captured, because getPeakLocations takes no request.
    public final HomeViewModel this$0;

    public GetPeakLocationsContinuation(HomeViewModel homeViewModel, Continuation<? super GetPeakLocationsContinuation> continuation) {
        // Arity 2 matches Function2's scope and continuation.
        super(2, (Continuation) continuation);
        this.this$0 = homeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetPeakLocationsContinuation(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GetPeakLocationsContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Unit.INSTANCE from invoke goes through AppState.throwOnFailure before any other step.
        AppState.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.this$0;
        MutableLiveData<PeakLocationResponse> access$getPeakLocationResponse$p = homeViewModel.peakLocationResponse;
        // The LiveData is checked against null before the shared client is touched.
        Checks.checkNotNullParameter(access$getPeakLocationResponse$p, "peakLocationResponse");
        // The shared API client is created on first use.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient apiClient = ApiClient.instance;
        // The client and then its api are each checked against null before getPeakLocations is
        // called.
        Checks.checkNotNull(apiClient);
        DriverApi driverApi = apiClient.api;
        Checks.checkNotNull(driverApi);
        // Enqueued and not awaited; the callback writes into the LiveData later.
        driverApi.getPeakLocations().enqueue(new PeakLocationCallback(access$getPeakLocationResponse$p));
        // Keeps the field on the instance the callback fills.
        homeViewModel.peakLocationResponse = access$getPeakLocationResponse$p;
        return Unit.INSTANCE;
    }
}
