/*
 * Reports an item found by the driver on behalf of a LostAndFoundViewModel and routes the server's
 * answer into that view model's foundByDriverResponse. Each invocation runs on a fresh copy made
 * by a. j gets the API from the process-wide ApiClient, creating it if absent, and enqueues the
 * request with a FoundByDriverCallback bound to the LiveData. Nothing waits for the reply; the
 * callback alone delivers it.
 */
package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.FoundByDriverCallback;
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverRequest;
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.LostAndFoundViewModel$foundByDriver$1", f = "LostAndFoundViewModel.kt", l = {}, m = "invokeSuspend")
public final class LostAndFoundFoundByDriverCoroutine extends oi.g_2 implements ti.p_2 {
    public final LostAndFoundViewModel this$0;
    // Copied into every new instance by a, so each run sends the same request.
    public final FoundByDriverRequest $request;

    public LostAndFoundFoundByDriverCoroutine(LostAndFoundViewModel lostAndFoundViewModel, FoundByDriverRequest foundByDriverRequest, mi.d_2<? super LostAndFoundFoundByDriverCoroutine> continuation) {
        super(continuation);
        this.this$0 = lostAndFoundViewModel;
        this.$request = foundByDriverRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object obj, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new LostAndFoundFoundByDriverCoroutine(this.this$0, this.$request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((LostAndFoundFoundByDriverCoroutine) (Object) a((kl.w_2) scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        LostAndFoundViewModel viewModel = this.this$0;
        FoundByDriverRequest request = this.$request;
        // The callback holds this exact object, so an observer must be attached to it rather than
        // to any later replacement of the field.
        androidx.lifecycle.MutableLiveData<FoundByDriverResponse> response = viewModel.foundByDriverResponse;
        // Creates the shared client only when no coroutine has done so yet; later runs reuse it.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        DriverApi api = ApiClient.instance.api;
        api.foundByDriver(request).enqueue(new FoundByDriverCallback(response));
        // Leaves the field on the object the callback fills.
        viewModel.foundByDriverResponse = response;
        return hi.m_2.a;
    }
}
