package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.FoundByDriverCallback;
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverRequest;
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Job that reports an item found by the driver. The reply goes to
 * LostAndFoundViewModel.foundByDriverResponse through FoundByDriverCallback.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.LostAndFoundViewModel$foundByDriver$1", f = "LostAndFoundViewModel.kt", l = {}, m = "invokeSuspend")
public final class LostAndFoundFoundByDriverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LostAndFoundViewModel this$0;
    public final FoundByDriverRequest $request;

    public LostAndFoundFoundByDriverCoroutine(LostAndFoundViewModel lostAndFoundViewModel, FoundByDriverRequest foundByDriverRequest, Continuation<? super LostAndFoundFoundByDriverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = lostAndFoundViewModel;
        this.$request = foundByDriverRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LostAndFoundFoundByDriverCoroutine(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LostAndFoundFoundByDriverCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LostAndFoundViewModel viewModel = this.this$0;
        FoundByDriverRequest request = this.$request;
        // The callback keeps this holder. If the field is replaced later, this reply still goes to
        // this holder.
        androidx.lifecycle.s_2<FoundByDriverResponse> response = viewModel.foundByDriverResponse;
        // Creates the shared ApiClient on first use, so that .api below can be reached.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        DriverApi api = ApiClient.instance.api;
        api.foundByDriver(request).enqueue(new FoundByDriverCallback(response));
        // Writes back the same holder read above.
        viewModel.foundByDriverResponse = response;
        return Unit.INSTANCE;
    }
}
