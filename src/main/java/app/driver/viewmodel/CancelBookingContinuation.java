/*
 * Sends a booking-cancel request for BookingViewModel as a coroutine body and delivers the reply
 * into bookingCancelResponse. invoke makes a fresh copy with create and runs invokeSuspend with
 * Unit. invokeSuspend takes the booking repository and LiveData from the view model, enqueues
 * cancelBooking with a BookingCancelCallback bound to that LiveData, and finishes with Unit at
 * once. Observers therefore learn the outcome only through the LiveData.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.bookingCancel.BookingCancelRequest;
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelResponse;
import app.network.callback.BookingCancelCallback;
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


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$cancelBooking$1", f = "BookingViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CancelBookingContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The cancel request fixed at construction and carried into each copy that create makes.
    public final BookingCancelRequest $request;
    public final BookingViewModel this$0;

    public CancelBookingContinuation(BookingViewModel bookingViewModel, BookingCancelRequest bookingCancelRequest, Continuation<? super CancelBookingContinuation> continuation) {
        // Arity 2 fits Function2: the coroutine scope plus the continuation.
        super(2, (Continuation) continuation);
        this.$request = bookingCancelRequest;
        this.this$0 = bookingViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CancelBookingContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CancelBookingContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The incoming value, Unit.INSTANCE when started by invoke, goes through
        // AppState.throwOnFailure before the request is sent.
        AppState.throwOnFailure(obj);
        BookingViewModel bookingViewModel = this.this$0;
        SessionRepository access$getBookingRepository$p = bookingViewModel.bookingRepository;
        BookingCancelRequest bookingCancelRequest = this.$request;
        MutableLiveData<BookingCancelResponse> access$getBookingCancelResponse$p = bookingViewModel.bookingCancelResponse;
        // The request and the LiveData are both checked against null before the call goes out.
        Checks.checkNotNullParameter(bookingCancelRequest, "bookingCancelRequest");
        Checks.checkNotNullParameter(access$getBookingCancelResponse$p, "bookingCancelResponse");
        // The body does not suspend on this call; BookingCancelCallback writes into the LiveData
        // whenever the server replies.
        access$getBookingRepository$p.api.cancelBooking(bookingCancelRequest).enqueue(new BookingCancelCallback(access$getBookingCancelResponse$p));
        // Keeps the field on the same LiveData the callback fills, so observers attached to it see
        // the reply.
        bookingViewModel.bookingCancelResponse = access$getBookingCancelResponse$p;
        return Unit.INSTANCE;
    }
}
