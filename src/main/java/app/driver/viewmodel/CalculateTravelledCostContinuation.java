/*
 * Runs, as a coroutine body owned by BookingViewModel, the call that posts a
 * CalculateTravelledCostRequest to the API's calculateTravelledCostWithHistory endpoint. invoke
 * obtains a fresh copy via create and drives invokeSuspend with Unit. The body enqueues the call
 * with a CalculateTravelledCostCallback bound to the view model's LiveData and returns Unit
 * without suspending, so the coroutine ends before any reply arrives.
 */
package app.driver.viewmodel;

import app.state.AppState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import app.network.callback.CalculateTravelledCostCallback;
import com.mm.mti.driver.data.model.calculateTravelledCost.CalculateTravelledCostRequest;
import com.mm.mti.driver.data.model.calculateTravelledCost.CalculateTravelledCostResponse;

/**
 * Coroutine body that asks the server for the metered cost of the distance travelled so far; the
 * reply fills calculateTravelledCostResponse.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$calculateTravelledCost$1", f = "BookingViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CalculateTravelledCostContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The request fixed at construction; create copies it into each new instance, so every run
    // sends the same data.
    public final CalculateTravelledCostRequest $request;
    public final BookingViewModel this$0;

    public CalculateTravelledCostContinuation(BookingViewModel bookingViewModel, CalculateTravelledCostRequest request, Continuation<? super CalculateTravelledCostContinuation> continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.$request = request;
        this.this$0 = bookingViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CalculateTravelledCostContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CalculateTravelledCostContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // invoke starts the body with Unit.INSTANCE, and that value passes through
        // AppState.throwOnFailure first.
        AppState.throwOnFailure(obj);
        // Read once so the callback and the write-back below use the same LiveData; unlike the
        // sibling bodies, no null check is made on the request or the LiveData here.
        MutableLiveData<CalculateTravelledCostResponse> response = this.this$0.calculateTravelledCostResponse;
        // The api is reached directly through the view model's bookingRepository field, and the
        // call is queued rather than awaited.
        this.this$0.bookingRepository.api.calculateTravelledCostWithHistory(this.$request).enqueue(new CalculateTravelledCostCallback(response));
        // Puts back the instance given to the callback, keeping the field on the LiveData where
        // the reply is posted.
        this.this$0.calculateTravelledCostResponse = response;
        return Unit.INSTANCE;
    }
}
