package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.ManageLostAndFoundCallback;
import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundRequest;
import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends one manage-lost-and-found request; its result arrives only via the callback into
 * manageLostAndFoundResponse.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.LostAndFoundViewModel$manageLostAndFound$1", f = "LostAndFoundViewModel.kt", l = {}, m = "invokeSuspend")
public final class ManageLostAndFoundAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LostAndFoundViewModel viewModel;
    public final ManageLostAndFoundRequest request;

    public ManageLostAndFoundAction(LostAndFoundViewModel lostAndFoundViewModel, ManageLostAndFoundRequest manageLostAndFoundRequest, Continuation<? super ManageLostAndFoundAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = lostAndFoundViewModel;
        this.request = manageLostAndFoundRequest;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ManageLostAndFoundAction(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ManageLostAndFoundAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Taken before the call so the callback and the write-back below refer to one holder.
        s_2<ManageLostAndFoundResponse> liveData = this.viewModel.manageLostAndFoundResponse;
        // the shared client is created on first use
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient client = ApiClient.instance;
        Intrinsics.checkNotNull(client);
        // Uses the shared client's api; the view model's repository is not consulted.
        DriverApi api = client.api;
        Intrinsics.checkNotNull(api);
        api.manageLostAndFound(this.request).enqueue(new ManageLostAndFoundCallback(liveData));
        // Leaves the field pointing at the holder handed to the callback.
        this.viewModel.manageLostAndFoundResponse = liveData;
        return Unit.INSTANCE;
    }
}
