package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.GetLostAndFoundListCallback;
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListRequest;
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends one lost-and-found list request; the response reaches the view model only through the
 * callback, not through j's return value.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.LostAndFoundViewModel$getLostAndFoundList$1", f = "LostAndFoundViewModel.kt", l = {}, m = "invokeSuspend")
public final class LostAndFoundListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LostAndFoundViewModel viewModel;
    public final GetLostAndFoundListRequest request;

    public LostAndFoundListAction(LostAndFoundViewModel lostAndFoundViewModel, GetLostAndFoundListRequest getLostAndFoundListRequest, Continuation<? super LostAndFoundListAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = lostAndFoundViewModel;
        this.request = getLostAndFoundListRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LostAndFoundListAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LostAndFoundListAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Read before sending, so the callback fills the holder that was current when j started.
        s_2<GetLostAndFoundListResponse> liveData = this.viewModel.lostAndFoundListResponse;
        // the shared client is created on first use
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient client = ApiClient.instance;
        Intrinsics.checkNotNull(client);
        // Goes through the shared client, not the view model's repository.
        DriverApi api = client.api;
        Intrinsics.checkNotNull(api);
        api.getLostAndFoundList(this.request).enqueue(new GetLostAndFoundListCallback(liveData));
        // Stores back the holder read above, so the field names the object the callback fills.
        this.viewModel.lostAndFoundListResponse = liveData;
        return Unit.INSTANCE;
    }
}
