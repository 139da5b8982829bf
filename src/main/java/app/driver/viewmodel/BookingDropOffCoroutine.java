package app.driver.viewmodel;

import app.network.callback.BookingDropOffResultCallback;
import app.network.callback.SessionRepository;
import com.mm.mti.driver.data.model.booking.DropOffLattarRequest;
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Job for the drop-off (Lattar) request. It goes through the view model's bookingRepository rather
 * than through ApiClient.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$dropOffBookingLattar$1", f = "BookingViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookingDropOffCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingViewModel this$0;
    public final DropOffLattarRequest $dropOffLattarRequest;

    public BookingDropOffCoroutine(BookingViewModel bookingViewModel, DropOffLattarRequest dropOffLattarRequest, Continuation<? super BookingDropOffCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = bookingViewModel;
        this.$dropOffLattarRequest = dropOffLattarRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BookingDropOffCoroutine(this.this$0, this.$dropOffLattarRequest, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BookingDropOffCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BookingViewModel viewModel = this.this$0;
        SessionRepository repository = viewModel.bookingRepository;
        DropOffLattarRequest request = this.$dropOffLattarRequest;
        // The callback fills the holder currently held in dropOffLattarResponse.
        androidx.lifecycle.s_2<BookingDropOffResponse> response = viewModel.dropOffLattarResponse;
        repository.api.dropOffBookingLattar(request).enqueue(new BookingDropOffResultCallback(response));
        // After this line, dropOffResponse refers to the same holder as dropOffLattarResponse, so
        // observers of either field see this reply.
        viewModel.dropOffResponse = response;
        return Unit.INSTANCE;
    }

    /** Sends a walk-in trip's drop-off; the answer fills dropOffLattarResponse and dropOffResponse. */
    public static void launch(BookingViewModel viewModel, DropOffLattarRequest request) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingDropOffCoroutine(viewModel, request, null));
    }
}
