package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.callback.ChangeDestinationCallback;
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationRequest;
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Sends one change-destination request through the view model's repository api.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.CheckBookingStatusViewModel$getChangeDestination$1", f = "CheckBookingStatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetChangeDestinationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckBookingStatusViewModel viewModel;
    public final ChangeDestinationRequest request;

    public GetChangeDestinationAction(CheckBookingStatusViewModel checkBookingStatusViewModel, ChangeDestinationRequest changeDestinationRequest, Continuation<? super GetChangeDestinationAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = checkBookingStatusViewModel;
        this.request = changeDestinationRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetChangeDestinationAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetChangeDestinationAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This action does not create a new holder, so successive changes fill the same
        // changeDestinationResponse object.
        s_2<ChangeDestinationResponse> liveData = this.viewModel.changeDestinationResponse;
        this.viewModel.checkBookingStatusRepository.api.changeDestination(this.request).enqueue(new ChangeDestinationCallback(liveData));
        // Writes the captured holder back, keeping the field on the object the callback fills.
        this.viewModel.changeDestinationResponse = liveData;
        return Unit.INSTANCE;
    }
}
