package app.driver.viewmodel;

import app.network.callback.BookingPickupCallback;
import app.network.callback.SessionRepository;
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupRequest;
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Job for the pickup request. It is sent through bookingRepository.api, and the reply is delivered
 * into bookingPickupResponse.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$pickupBooking$1", f = "BookingViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookingPickupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingViewModel this$0;
    public final BookingPickupRequest $bookingPickupRequest;

    public BookingPickupCoroutine(BookingViewModel bookingViewModel, BookingPickupRequest bookingPickupRequest, Continuation<? super BookingPickupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = bookingViewModel;
        this.$bookingPickupRequest = bookingPickupRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BookingPickupCoroutine(this.this$0, this.$bookingPickupRequest, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BookingPickupCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BookingViewModel viewModel = this.this$0;
        SessionRepository repository = viewModel.bookingRepository;
        BookingPickupRequest request = this.$bookingPickupRequest;
        // BookingViewModel creates this holder once and this job does not replace it, so
        // successive pickup replies all go to the same holder.
        androidx.lifecycle.s_2<BookingPickupResponse> response = viewModel.bookingPickupResponse;
        // enqueue does not wait, so this method returns before the reply.
        repository.api.pickupBooking(request).enqueue(new BookingPickupCallback(response));
        viewModel.bookingPickupResponse = response;
        return Unit.INSTANCE;
    }
}
