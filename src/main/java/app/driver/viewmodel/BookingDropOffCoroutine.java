/*
 * Sends a drop-off request on behalf of a BookingViewModel and routes the answer into that view
 * model's LiveData. launch starts the body in the view model's scope. a makes a fresh instance
 * bound to a continuation, and n builds such an instance and runs its j at once. j takes the
 * repository and dropOffLattarResponse from the view model and enqueues the request with a
 * callback that holds that LiveData. It then points dropOffResponse at the same object, so both
 * fields end up sharing it.
 */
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

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$dropOffBookingLattar$1", f = "BookingViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookingDropOffCoroutine extends oi.g_2 implements ti.p_2 {
    // Both fields are kept so that a can copy them into every new instance it makes.
    public final BookingViewModel this$0;
    public final DropOffLattarRequest $dropOffLattarRequest;

    public BookingDropOffCoroutine(BookingViewModel bookingViewModel, DropOffLattarRequest dropOffLattarRequest, mi.d_2<? super BookingDropOffCoroutine> continuation) {
        super(continuation);
        this.this$0 = bookingViewModel;
        this.$dropOffLattarRequest = dropOffLattarRequest;
    }

    // Returns a new instance carrying the same view model and request but bound to the given
    // continuation; obj is ignored.
    @Override
    public final mi.d_2<hi.m_2> a(Object obj, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new BookingDropOffCoroutine(this.this$0, this.$dropOffLattarRequest, (mi.d_2) continuation);
    }

    // Each invocation works on its own copy made by a, so nothing from one run carries into the
    // next.
    @Override
    public final Object n(Object scope, Object continuation) {
        return ((BookingDropOffCoroutine) (Object) a((kl.w_2) scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        BookingViewModel viewModel = this.this$0;
        SessionRepository repository = viewModel.bookingRepository;
        DropOffLattarRequest request = this.$dropOffLattarRequest;
        // The field is read when the body runs, not when launch was called; the callback keeps
        // this exact object, so a later change to the field does not redirect this answer.
        androidx.lifecycle.MutableLiveData<BookingDropOffResponse> response = viewModel.dropOffLattarResponse;
        repository.api.dropOffBookingLattar(request).enqueue(new BookingDropOffResultCallback(response));
        // After this line, observers of either field see the same answer, but an observer still
        // holding the old dropOffResponse object receives nothing.
        viewModel.dropOffResponse = response;
        return hi.m_2.a;
    }

    /** Sends a walk-in trip's drop-off; the answer fills dropOffLattarResponse and dropOffResponse. */
    public static void launch(BookingViewModel viewModel, DropOffLattarRequest request) {
        // launch does not replace dropOffLattarResponse first, so observers already attached to it
        // stay subscribed; a job that has not run yet is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingDropOffCoroutine(viewModel, request, null));
    }
}
