/*
 * Submits one lost-and-found management request for LostAndFoundViewModel. j ignores the view
 * model's repository and sends the request through the shared ApiClient's DriverApi, creating the
 * client if none exists yet. It enqueues the call with a ManageLostAndFoundCallback bound to
 * manageLostAndFoundResponse. The a and n methods build a fresh copy carrying the same view model
 * and request and run j on that copy.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.ManageLostAndFoundCallback;
import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundRequest;
import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.LostAndFoundViewModel$manageLostAndFound$1", f = "LostAndFoundViewModel.kt", l = {}, m = "invokeSuspend")
public final class ManageLostAndFoundAction extends oi.g_2 implements ti.p_2 {
    public final LostAndFoundViewModel viewModel;
    public final ManageLostAndFoundRequest request;

    public ManageLostAndFoundAction(LostAndFoundViewModel lostAndFoundViewModel, ManageLostAndFoundRequest manageLostAndFoundRequest, mi.d_2<? super ManageLostAndFoundAction> continuation) {
        super(continuation);
        this.viewModel = lostAndFoundViewModel;
        this.request = manageLostAndFoundRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new ManageLostAndFoundAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((ManageLostAndFoundAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        // Read before the request is sent, so the callback and the field end up pointing at this
        // same LiveData.
        MutableLiveData<ManageLostAndFoundResponse> liveData = this.viewModel.manageLostAndFoundResponse;
        // the shared client is created on first use
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient client = ApiClient.instance;
        // Intrinsics.checkNotNull throws a NullPointerException when the client or its api is
        // null, so the manageLostAndFound call is never reached with a null api.
        Intrinsics.checkNotNull(client);
        DriverApi api = client.api;
        Intrinsics.checkNotNull(api);
        api.manageLostAndFound(this.request).enqueue(new ManageLostAndFoundCallback(liveData));
        this.viewModel.manageLostAndFoundResponse = liveData;
        return hi.m_2.a;
    }
}
