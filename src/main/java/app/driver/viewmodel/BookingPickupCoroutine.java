/*
 * Sends a pickup request for BookingViewModel.bookingPickup and delivers the answer into the view
 * model's bookingPickupResponse. The view model and request are held as fields so that a can build
 * a fresh instance for each continuation, and n runs that instance's j. j enqueues the request
 * through the view model's repository with a BookingPickupCallback bound to the LiveData, then
 * returns without waiting for the reply.
 */
package app.driver.viewmodel;

import app.network.callback.BookingPickupCallback;
import app.network.callback.SessionRepository;
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupRequest;
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingViewModel$pickupBooking$1", f = "BookingViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookingPickupCoroutine extends oi.g_2 implements ti.p_2 {
    public final BookingViewModel this$0;
    public final BookingPickupRequest $bookingPickupRequest;

    public BookingPickupCoroutine(BookingViewModel bookingViewModel, BookingPickupRequest bookingPickupRequest, mi.d_2<? super BookingPickupCoroutine> continuation) {
        super(continuation);
        this.this$0 = bookingViewModel;
        this.$bookingPickupRequest = bookingPickupRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object obj, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new BookingPickupCoroutine(this.this$0, this.$bookingPickupRequest, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((BookingPickupCoroutine) (Object) a((kl.w_2) scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        BookingViewModel viewModel = this.this$0;
        SessionRepository repository = viewModel.bookingRepository;
        BookingPickupRequest request = this.$bookingPickupRequest;
        // bookingPickup puts a new MutableLiveData here just before launching, so the callback
        // fills the object made for this call; a screen must re-read the field after bookingPickup
        // to see it.
        androidx.lifecycle.MutableLiveData<BookingPickupResponse> response = viewModel.bookingPickupResponse;
        repository.api.pickupBooking(request).enqueue(new BookingPickupCallback(response));
        // Reassigns the same object, leaving the field pointing at the LiveData the callback
        // holds.
        viewModel.bookingPickupResponse = response;
        return hi.m_2.a;
    }
}
