/*
 * Fetches the lost-and-found list for LostAndFoundViewModel. Unlike the other actions, j does not
 * use the view model's repository. It sends the request through the shared ApiClient's DriverApi,
 * creating that client on first use, and enqueues it with a GetLostAndFoundListCallback bound to
 * lostAndFoundListResponse. The a and n methods build a fresh copy with the same view model and
 * request and run j on it.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.GetLostAndFoundListCallback;
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListRequest;
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.LostAndFoundViewModel$getLostAndFoundList$1", f = "LostAndFoundViewModel.kt", l = {}, m = "invokeSuspend")
public final class LostAndFoundListAction extends oi.g_2 implements ti.p_2 {
    public final LostAndFoundViewModel viewModel;
    public final GetLostAndFoundListRequest request;

    public LostAndFoundListAction(LostAndFoundViewModel lostAndFoundViewModel, GetLostAndFoundListRequest getLostAndFoundListRequest, mi.d_2<? super LostAndFoundListAction> continuation) {
        super(continuation);
        this.viewModel = lostAndFoundViewModel;
        this.request = getLostAndFoundListRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new LostAndFoundListAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((LostAndFoundListAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        // Taken before the request so the callback holds the instance the field had when j began.
        MutableLiveData<GetLostAndFoundListResponse> liveData = this.viewModel.lostAndFoundListResponse;
        // the shared client is created on first use
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient client = ApiClient.instance;
        // Kotlin's Intrinsics.checkNotNull throws a NullPointerException if the client or its api
        // is null, so a missing api fails here instead of at the getLostAndFoundList call.
        Intrinsics.checkNotNull(client);
        DriverApi api = client.api;
        Intrinsics.checkNotNull(api);
        api.getLostAndFoundList(this.request).enqueue(new GetLostAndFoundListCallback(liveData));
        this.viewModel.lostAndFoundListResponse = liveData;
        return hi.m_2.a;
    }
}
