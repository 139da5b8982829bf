package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.callback.CurrentBookingListCallback;
import com.mm.mti.driver.data.model.currentBookingList.CurrentBookingListResponse;
import com.mm.mti.driver.network.requests.CurrentBookingListRequest;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Requests the current booking list through the view model's repository api.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.CheckBookingStatusViewModel$getBookingList$1", f = "CheckBookingStatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetBookingListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckBookingStatusViewModel viewModel;
    public final CurrentBookingListRequest request;

    public GetBookingListAction(CheckBookingStatusViewModel checkBookingStatusViewModel, CurrentBookingListRequest currentBookingListRequest, Continuation<? super GetBookingListAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = checkBookingStatusViewModel;
        this.request = currentBookingListRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetBookingListAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // j always runs on the new instance made by a, never on this one.
        return ((GetBookingListAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        s_2<CurrentBookingListResponse> liveData = this.viewModel.currentBookingListResponse;
        this.viewModel.checkBookingStatusRepository.api.getBookingList(this.request).enqueue(new CurrentBookingListCallback(liveData));
        // Leaves currentBookingListResponse on the holder the callback fills.
        this.viewModel.currentBookingListResponse = liveData;
        return Unit.INSTANCE;
    }
}
