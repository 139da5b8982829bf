/*
 * Posts a CheckLattarBookingDestinationRequest for BookingViewModel as a coroutine body and feeds
 * the reply into checkBookingStatusResponse. invoke creates a fresh copy and runs its
 * invokeSuspend with Unit. That body reads the booking repository and the status LiveData from the
 * view model, enqueues checkLattarUpdateDestination with a CheckBookingStatusCallback bound to
 * that LiveData, and completes without suspending. The reply goes into the LiveData typed
 * CheckBookingStatusResponse rather than a field of its own.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckLattarBookingDestinationRequest;
import app.network.callback.CheckBookingStatusCallback;
import app.network.callback.SessionRepository;
import app.state.AppState;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$checkLattarUpdateDestination$1", f = "BookingViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CheckLattarUpdateDestinationContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Destination request kept for the body and copied by create into each new instance.
    public final CheckLattarBookingDestinationRequest $request;
    public final BookingViewModel this$0;

    public CheckLattarUpdateDestinationContinuation(BookingViewModel bookingViewModel, CheckLattarBookingDestinationRequest checkLattarBookingDestinationRequest, Continuation<? super CheckLattarUpdateDestinationContinuation> continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.$request = checkLattarBookingDestinationRequest;
        this.this$0 = bookingViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckLattarUpdateDestinationContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CheckLattarUpdateDestinationContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // When called through invoke the value is Unit.INSTANCE; AppState.throwOnFailure sees it
        // before any network work.
        AppState.throwOnFailure(obj);
        BookingViewModel bookingViewModel = this.this$0;
        SessionRepository access$getBookingRepository$p = bookingViewModel.bookingRepository;
        CheckLattarBookingDestinationRequest checkLattarBookingDestinationRequest = this.$request;
        // The reply target is checkBookingStatusResponse, so whatever observes that LiveData also
        // receives the answer to this destination check.
        MutableLiveData<CheckBookingStatusResponse> access$getCheckBookingStatusResponse$p = bookingViewModel.checkBookingStatusResponse;
        // The request and the LiveData are checked against null before the call is queued.
        Checks.checkNotNullParameter(checkLattarBookingDestinationRequest, "request");
        Checks.checkNotNullParameter(access$getCheckBookingStatusResponse$p, "checkBookingResponse");
        // Enqueues and moves on; CheckBookingStatusCallback posts to the LiveData later, after
        // this coroutine has already ended.
        access$getBookingRepository$p.api.checkLattarUpdateDestination(checkLattarBookingDestinationRequest).enqueue(new CheckBookingStatusCallback(access$getCheckBookingStatusResponse$p));
        // Writes back the LiveData given to the callback, keeping the field on the instance that
        // receives the reply.
        bookingViewModel.checkBookingStatusResponse = access$getCheckBookingStatusResponse$p;
        return Unit.INSTANCE;
    }
}
