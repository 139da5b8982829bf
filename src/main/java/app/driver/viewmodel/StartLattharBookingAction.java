package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.callback.CheckBookingStatusCallback3;
import com.mm.mti.driver.data.model.booking.StartLattharBookingRequest;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Sends one StartLattharBooking request through the view model's repository api.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.CheckBookingStatusViewModel$startLattarBooking$1", f = "CheckBookingStatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartLattharBookingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckBookingStatusViewModel viewModel;
    public final StartLattharBookingRequest request;

    public StartLattharBookingAction(CheckBookingStatusViewModel checkBookingStatusViewModel, StartLattharBookingRequest startLattharBookingRequest, Continuation<? super StartLattharBookingAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = checkBookingStatusViewModel;
        this.request = startLattharBookingRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartLattharBookingAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartLattharBookingAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Its result goes to startLattharBookingResponse, kept apart from
        // checkBookingStatusResponse although both carry CheckBookingStatusResponse.
        s_2<CheckBookingStatusResponse> liveData = this.viewModel.startLattharBookingResponse;
        this.viewModel.checkBookingStatusRepository.api.startLattharBooking(this.request).enqueue(new CheckBookingStatusCallback3(liveData));
        // Writes the captured holder back so the field matches the callback's target.
        this.viewModel.startLattharBookingResponse = liveData;
        return Unit.INSTANCE;
    }
}
