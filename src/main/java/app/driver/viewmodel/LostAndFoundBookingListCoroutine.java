/*
 * Requests a booking list for lost and found on behalf of a LostAndFoundViewModel and delivers it
 * into that view model's bookingListForLostAndFoundResponse. a makes a fresh instance per
 * continuation, and n runs its j. j takes the API from the shared ApiClient, creating the client
 * if none exists yet. It then enqueues the call with a LostAndFoundBookingCallback that holds the
 * LiveData and returns before any answer arrives.
 */
package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.LostAndFoundBookingCallback;
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundRequest;
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.LostAndFoundViewModel$getBookingListForLostAndFound$1", f = "LostAndFoundViewModel.kt", l = {}, m = "invokeSuspend")
public final class LostAndFoundBookingListCoroutine extends oi.g_2 implements ti.p_2 {
    public final LostAndFoundViewModel this$0;
    // Held so that a can pass the same request into each new instance.
    public final BookingListForLostAndFoundRequest $request;

    public LostAndFoundBookingListCoroutine(LostAndFoundViewModel lostAndFoundViewModel, BookingListForLostAndFoundRequest bookingListForLostAndFoundRequest, mi.d_2<? super LostAndFoundBookingListCoroutine> continuation) {
        super(continuation);
        this.this$0 = lostAndFoundViewModel;
        this.$request = bookingListForLostAndFoundRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object obj, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new LostAndFoundBookingListCoroutine(this.this$0, this.$request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((LostAndFoundBookingListCoroutine) (Object) a((kl.w_2) scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        LostAndFoundViewModel viewModel = this.this$0;
        BookingListForLostAndFoundRequest request = this.$request;
        // Read when the body runs; since the callback keeps this object, replacing the field
        // afterwards would not redirect this answer.
        androidx.lifecycle.MutableLiveData<BookingListForLostAndFoundResponse> response = viewModel.bookingListForLostAndFoundResponse;
        // The static instance is shared with the other coroutines that check it, so only the first
        // run creates a client.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        DriverApi api = ApiClient.instance.api;
        // The answer reaches the LiveData only through this callback; j itself never sets a value.
        api.getBookingListForLostAndFound(request).enqueue(new LostAndFoundBookingCallback(response));
        // Writes back the same object, so the field and the callback keep pointing at one
        // LiveData.
        viewModel.bookingListForLostAndFoundResponse = response;
        return hi.m_2.a;
    }
}
