/*
 * Requests nearby drivers for NearByDriverViewModel, whose getNearByDrivers method builds this
 * action and launches it on the view model scope. j sends the stored request through
 * nearByDriverRepository.api and enqueues it with a NearByDriverCallback bound to
 * nearByDriverResponse. The a and n methods copy the action with the same view model and request
 * and run j on the copy.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.callback.NearByDriverCallback;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverRequest;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.NearByDriverViewModel$getNearByDriver$1", f = "NearByDriverViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetNearByDriverAction extends oi.g_2 implements ti.p_2 {
    public final NearByDriverViewModel viewModel;
    public final NearByDriverRequest request;

    public GetNearByDriverAction(NearByDriverViewModel nearByDriverViewModel, NearByDriverRequest nearByDriverRequest, mi.d_2<? super GetNearByDriverAction> continuation) {
        super(continuation);
        this.viewModel = nearByDriverViewModel;
        this.request = nearByDriverRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new GetNearByDriverAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((GetNearByDriverAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        // getNearByDrivers has already swapped in a new LiveData before launching, so this read
        // picks up the instance meant for the current request.
        MutableLiveData<NearByDriverResponse> liveData = this.viewModel.nearByDriverResponse;
        this.viewModel.nearByDriverRepository.api.getNearByDriver(this.request).enqueue(new NearByDriverCallback(liveData));
        this.viewModel.nearByDriverResponse = liveData;
        return hi.m_2.a;
    }
}
