/*
 * Reports an item as received by the driver for LostAndFoundViewModel. j sends the request through
 * the shared ApiClient's DriverApi instead of the view model's repository, creating the client on
 * first use. It enqueues the call with a ReceivedByDriverCallback bound to
 * receivedByDriverResponse. The a and n methods build a fresh copy with the same view model and
 * request and run j on it.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.ReceivedByDriverCallback;
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverRequest;
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.LostAndFoundViewModel$receivedByDriver$1", f = "LostAndFoundViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReceivedByDriverAction extends oi.g_2 implements ti.p_2 {
    public final LostAndFoundViewModel viewModel;
    public final ReceivedByDriverRequest request;

    public ReceivedByDriverAction(LostAndFoundViewModel lostAndFoundViewModel, ReceivedByDriverRequest receivedByDriverRequest, mi.d_2<? super ReceivedByDriverAction> continuation) {
        super(continuation);
        this.viewModel = lostAndFoundViewModel;
        this.request = receivedByDriverRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new ReceivedByDriverAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((ReceivedByDriverAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        // Captured before the request so the callback holds the instance that the field had when j
        // started.
        MutableLiveData<ReceivedByDriverResponse> liveData = this.viewModel.receivedByDriverResponse;
        // the shared client is created on first use
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient client = ApiClient.instance;
        // Intrinsics.checkNotNull throws a NullPointerException if the client or its api is null,
        // stopping j before receivedByDriver is called.
        Intrinsics.checkNotNull(client);
        DriverApi api = client.api;
        Intrinsics.checkNotNull(api);
        api.receivedByDriver(this.request).enqueue(new ReceivedByDriverCallback(liveData));
        this.viewModel.receivedByDriverResponse = liveData;
        return hi.m_2.a;
    }
}
