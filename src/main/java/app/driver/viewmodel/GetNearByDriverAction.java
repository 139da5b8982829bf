package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.callback.NearByDriverCallback;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverRequest;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Asks for nearby drivers through nearByDriverRepository's api; the response reaches
 * nearByDriverResponse only through the callback.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.NearByDriverViewModel$getNearByDriver$1", f = "NearByDriverViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetNearByDriverAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NearByDriverViewModel viewModel;
    public final NearByDriverRequest request;

    public GetNearByDriverAction(NearByDriverViewModel nearByDriverViewModel, NearByDriverRequest nearByDriverRequest, Continuation<? super GetNearByDriverAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = nearByDriverViewModel;
        this.request = nearByDriverRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetNearByDriverAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetNearByDriverAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Read first so the callback and the write-back below share one holder.
        s_2<NearByDriverResponse> liveData = this.viewModel.nearByDriverResponse;
        this.viewModel.nearByDriverRepository.api.getNearByDriver(this.request).enqueue(new NearByDriverCallback(liveData));
        // Restores the field to the holder the callback was given.
        this.viewModel.nearByDriverResponse = liveData;
        return Unit.INSTANCE;
    }
}
