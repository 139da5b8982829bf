/*
 * Submits a BookingDropOffRequest for BookingViewModel as a coroutine body and delivers the reply
 * into dropOffResponse. The static launch starts it in the view model's scope. The launcher then
 * calls create to obtain a copy bound to its own continuation and runs invokeSuspend on it. That
 * body reads the booking repository and LiveData, enqueues dropOffBooking with a
 * BookingDropOffCallback bound to the LiveData, and returns Unit without waiting for the server.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffRequest;
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse;
import app.network.callback.BookingDropOffCallback;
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
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$dropOffBooking$1", f = "BookingViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class DropOffBookingContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Drop-off request captured by launch and handed on by create to the running copy.
    public final BookingDropOffRequest $request;
    public final BookingViewModel this$0;

    public DropOffBookingContinuation(BookingViewModel bookingViewModel, BookingDropOffRequest bookingDropOffRequest, Continuation<? super DropOffBookingContinuation> continuation) {
        // Arity 2 matches Function2; a null continuation is allowed here because launch supplies
        // the real one through create.
        super(2, (Continuation) continuation);
        this.$request = bookingDropOffRequest;
        this.this$0 = bookingViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DropOffBookingContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DropOffBookingContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The value is Unit.INSTANCE from invoke and passes AppState.throwOnFailure before the
        // request is built.
        AppState.throwOnFailure(obj);
        BookingViewModel bookingViewModel = this.this$0;
        SessionRepository access$getBookingRepository$p = bookingViewModel.bookingRepository;
        BookingDropOffRequest bookingDropOffRequest = this.$request;
        MutableLiveData<BookingDropOffResponse> access$getDropOffResponse$p = bookingViewModel.dropOffResponse;
        // The request and the LiveData are checked against null before anything is sent.
        Checks.checkNotNullParameter(bookingDropOffRequest, "bookingDropOffRequest");
        Checks.checkNotNullParameter(access$getDropOffResponse$p, "bookingDropOffResponse");
        // The coroutine ends right after enqueueing; BookingDropOffCallback fills the LiveData
        // when the reply comes.
        access$getBookingRepository$p.api.dropOffBooking(bookingDropOffRequest).enqueue(new BookingDropOffCallback(access$getDropOffResponse$p));
        // Keeps the field on the LiveData the callback writes to.
        bookingViewModel.dropOffResponse = access$getDropOffResponse$p;
        return Unit.INSTANCE;
    }

    /** Sends a booking trip's drop-off; the answer fills dropOffResponse. */
    public static void launch(BookingViewModel viewModel, BookingDropOffRequest request) {
        // The instance built here serves only as a template, hence the null continuation: launch
        // calls create with its own. dropOffResponse is not replaced first, so observers stay
        // attached to the same LiveData across drop-offs. Launching in the view model's scope
        // means clearing the view model cancels a body not yet run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DropOffBookingContinuation(viewModel, request, null));
    }
}
