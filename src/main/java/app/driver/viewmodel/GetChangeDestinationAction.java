/*
 * Sends one change-destination request for CheckBookingStatusViewModel. j passes the stored
 * ChangeDestinationRequest to the repository api's changeDestination. It enqueues that call with a
 * ChangeDestinationCallback bound to the view model's changeDestinationResponse. The a and n
 * methods create a fresh copy carrying the same view model and request, then run j on that copy.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.callback.ChangeDestinationCallback;
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationRequest;
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.CheckBookingStatusViewModel$getChangeDestination$1", f = "CheckBookingStatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetChangeDestinationAction extends oi.g_2 implements ti.p_2 {
    public final CheckBookingStatusViewModel viewModel;
    public final ChangeDestinationRequest request;

    public GetChangeDestinationAction(CheckBookingStatusViewModel checkBookingStatusViewModel, ChangeDestinationRequest changeDestinationRequest, mi.d_2<? super GetChangeDestinationAction> continuation) {
        super(continuation);
        this.viewModel = checkBookingStatusViewModel;
        this.request = changeDestinationRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new GetChangeDestinationAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((GetChangeDestinationAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        // The callback keeps this exact instance, so the result goes to whichever LiveData the
        // field held when j started, even if the field is replaced later.
        MutableLiveData<ChangeDestinationResponse> liveData = this.viewModel.changeDestinationResponse;
        this.viewModel.checkBookingStatusRepository.api.changeDestination(this.request).enqueue(new ChangeDestinationCallback(liveData));
        this.viewModel.changeDestinationResponse = liveData;
        return hi.m_2.a;
    }
}
