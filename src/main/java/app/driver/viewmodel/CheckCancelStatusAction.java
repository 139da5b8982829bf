package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.callback.CancelStatusCallback;
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelRequest;
import com.mm.mti.driver.data.model.bookingCancel.CancelStatusResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Checks cancel status for one booking through the view model's repository api.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.CheckBookingStatusViewModel$checkCancelStatus$1", f = "CheckBookingStatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckCancelStatusAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckBookingStatusViewModel viewModel;
    public final BookingCancelRequest request;

    public CheckCancelStatusAction(CheckBookingStatusViewModel checkBookingStatusViewModel, BookingCancelRequest bookingCancelRequest, Continuation<? super CheckCancelStatusAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = checkBookingStatusViewModel;
        this.request = bookingCancelRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckCancelStatusAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckCancelStatusAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This action does not create a new holder, so repeated checks fill the same
        // cancelStatusResponse object.
        s_2<CancelStatusResponse> liveData = this.viewModel.cancelStatusResponse;
        this.viewModel.checkBookingStatusRepository.api.checkCancelStatus(this.request).enqueue(new CancelStatusCallback(liveData));
        // Writes back the holder the callback was given.
        this.viewModel.cancelStatusResponse = liveData;
        return Unit.INSTANCE;
    }
}
