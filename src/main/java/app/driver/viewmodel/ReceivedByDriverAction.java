package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.ReceivedByDriverCallback;
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverRequest;
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports one received-by-driver request; the outcome reaches receivedByDriverResponse only
 * through the callback.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.LostAndFoundViewModel$receivedByDriver$1", f = "LostAndFoundViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReceivedByDriverAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LostAndFoundViewModel viewModel;
    public final ReceivedByDriverRequest request;

    public ReceivedByDriverAction(LostAndFoundViewModel lostAndFoundViewModel, ReceivedByDriverRequest receivedByDriverRequest, Continuation<? super ReceivedByDriverAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = lostAndFoundViewModel;
        this.request = receivedByDriverRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReceivedByDriverAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReceivedByDriverAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Captured first so the callback below and the write-back use the same holder.
        s_2<ReceivedByDriverResponse> liveData = this.viewModel.receivedByDriverResponse;
        // the shared client is created on first use
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient client = ApiClient.instance;
        Intrinsics.checkNotNull(client);
        // Like the other lost-and-found actions, this uses the shared client's api rather than the
        // view model's repository.
        DriverApi api = client.api;
        Intrinsics.checkNotNull(api);
        api.receivedByDriver(this.request).enqueue(new ReceivedByDriverCallback(liveData));
        // Keeps the field on the holder the callback will fill.
        this.viewModel.receivedByDriverResponse = liveData;
        return Unit.INSTANCE;
    }
}
