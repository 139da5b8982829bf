/*
 * Sends a booking-accept request for BookingViewModel as a coroutine body and routes the reply
 * into the view model's bookingAcceptResponse LiveData. invoke builds a fresh copy through create
 * and runs its invokeSuspend with Unit. invokeSuspend reads the view model's booking repository
 * and LiveData, enqueues the acceptBooking call with a BookingAcceptCallback bound to that
 * LiveData, and returns without suspending. The coroutine therefore ends before the server
 * answers.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptRequest;
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse;
import app.network.callback.BookingAcceptCallback;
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


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$acceptBooking$1", f = "BookingViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class AcceptBookingContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Captured when the body is built; create passes it on, so every copy sends the same request.
    public final BookingAcceptRequest $request;
    public final BookingViewModel this$0;

    public AcceptBookingContinuation(BookingViewModel bookingViewModel, BookingAcceptRequest bookingacceptrequest, Continuation<? super AcceptBookingContinuation> continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.$request = bookingacceptrequest;
        this.this$0 = bookingViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AcceptBookingContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AcceptBookingContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // When started from invoke the value here is Unit.INSTANCE; it passes through
        // AppState.throwOnFailure before any request is built.
        AppState.throwOnFailure(obj);
        BookingViewModel bookingViewModel = this.this$0;
        SessionRepository access$getBookingRepository$p = bookingViewModel.bookingRepository;
        BookingAcceptRequest bookingacceptrequest = this.$request;
        MutableLiveData<BookingAcceptResponse> access$getBookingAcceptResponse$p = bookingViewModel.bookingAcceptResponse;
        // Both the request and the LiveData are checked against null before anything is sent.
        Checks.checkNotNullParameter(bookingacceptrequest, "bookingAcceptRequest");
        Checks.checkNotNullParameter(access$getBookingAcceptResponse$p, "bookingAcceptResponse");
        // Nothing here waits for the reply: BookingAcceptCallback holds the same LiveData and
        // fills it once the call completes.
        access$getBookingRepository$p.api.acceptBooking(bookingacceptrequest).enqueue(new BookingAcceptCallback(access$getBookingAcceptResponse$p));
        // Stores back the instance handed to the callback, so observers of the field watch the
        // LiveData that receives the reply.
        bookingViewModel.bookingAcceptResponse = access$getBookingAcceptResponse$p;
        return Unit.INSTANCE;
    }
}
