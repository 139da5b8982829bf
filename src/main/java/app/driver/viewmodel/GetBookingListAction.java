/*
 * Fetches the current booking list for CheckBookingStatusViewModel. j sends the stored
 * CurrentBookingListRequest through the repository api's getBookingList. It enqueues that call
 * with a CurrentBookingListCallback holding the view model's currentBookingListResponse. The a and
 * n methods build a fresh copy with the same view model and request and run j on it.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.callback.CurrentBookingListCallback;
import com.mm.mti.driver.data.model.currentBookingList.CurrentBookingListResponse;
import com.mm.mti.driver.network.requests.CurrentBookingListRequest;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.CheckBookingStatusViewModel$getBookingList$1", f = "CheckBookingStatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetBookingListAction extends oi.g_2 implements ti.p_2 {
    public final CheckBookingStatusViewModel viewModel;
    public final CurrentBookingListRequest request;

    public GetBookingListAction(CheckBookingStatusViewModel checkBookingStatusViewModel, CurrentBookingListRequest currentBookingListRequest, mi.d_2<? super GetBookingListAction> continuation) {
        super(continuation);
        this.viewModel = checkBookingStatusViewModel;
        this.request = currentBookingListRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new GetBookingListAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((GetBookingListAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        MutableLiveData<CurrentBookingListResponse> liveData = this.viewModel.currentBookingListResponse;
        this.viewModel.checkBookingStatusRepository.api.getBookingList(this.request).enqueue(new CurrentBookingListCallback(liveData));
        // Writes back the instance captured before the request. If the field was replaced while
        // the call was being queued, this puts the captured instance back in place.
        this.viewModel.currentBookingListResponse = liveData;
        return hi.m_2.a;
    }
}
