package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.callback.CheckBookingStatusCallback2;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Sends one booking status check through the view model's repository api rather than the shared
 * client.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.CheckBookingStatusViewModel$checkBookingStatus$1", f = "CheckBookingStatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckBookingStatusAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckBookingStatusViewModel viewModel;
    public final EmptyRequest request;

    public CheckBookingStatusAction(CheckBookingStatusViewModel checkBookingStatusViewModel, EmptyRequest emptyRequest, Continuation<? super CheckBookingStatusAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = checkBookingStatusViewModel;
        this.request = emptyRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckBookingStatusAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckBookingStatusAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // CheckBookingStatusViewModel.checkBookingStatus replaces this field before creating the
        // action, so this reads that fresh holder.
        s_2<CheckBookingStatusResponse> liveData = this.viewModel.checkBookingStatusResponse;
        this.viewModel.checkBookingStatusRepository.api.checkBookingStatus(this.request).enqueue(new CheckBookingStatusCallback2(liveData));
        // Writes the same holder back, so the field and the callback agree.
        this.viewModel.checkBookingStatusResponse = liveData;
        return Unit.INSTANCE;
    }
}
