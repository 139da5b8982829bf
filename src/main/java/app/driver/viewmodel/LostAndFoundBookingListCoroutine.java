package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.LostAndFoundBookingCallback;
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundRequest;
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Job that fetches the booking list for lost and found and hands the reply to
 * LostAndFoundBookingCallback.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.LostAndFoundViewModel$getBookingListForLostAndFound$1", f = "LostAndFoundViewModel.kt", l = {}, m = "invokeSuspend")
public final class LostAndFoundBookingListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LostAndFoundViewModel this$0;
    public final BookingListForLostAndFoundRequest $request;

    public LostAndFoundBookingListCoroutine(LostAndFoundViewModel lostAndFoundViewModel, BookingListForLostAndFoundRequest bookingListForLostAndFoundRequest, Continuation<? super LostAndFoundBookingListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = lostAndFoundViewModel;
        this.$request = bookingListForLostAndFoundRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LostAndFoundBookingListCoroutine(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LostAndFoundBookingListCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LostAndFoundViewModel viewModel = this.this$0;
        BookingListForLostAndFoundRequest request = this.$request;
        // The holder is captured now, so a later swap of the field does not redirect this reply.
        androidx.lifecycle.s_2<BookingListForLostAndFoundResponse> response = viewModel.bookingListForLostAndFoundResponse;
        // Creates the shared ApiClient on first use. Every ApiClient job then reuses the same
        // instance.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        DriverApi api = ApiClient.instance.api;
        // The list arrives through the callback after this method has returned.
        api.getBookingListForLostAndFound(request).enqueue(new LostAndFoundBookingCallback(response));
        // The same holder is written back.
        viewModel.bookingListForLostAndFoundResponse = response;
        return Unit.INSTANCE;
    }
}
