/*
 * Sends one cancel-status check for CheckBookingStatusViewModel. j passes the stored
 * BookingCancelRequest to the repository api's checkCancelStatus. It enqueues that call with a
 * CancelStatusCallback bound to the view model's cancelStatusResponse. The a and n methods create
 * a fresh copy with the same view model and request and run j on that copy.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.callback.CancelStatusCallback;
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelRequest;
import com.mm.mti.driver.data.model.bookingCancel.CancelStatusResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.CheckBookingStatusViewModel$checkCancelStatus$1", f = "CheckBookingStatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckCancelStatusAction extends oi.g_2 implements ti.p_2 {
    public final CheckBookingStatusViewModel viewModel;
    public final BookingCancelRequest request;

    public CheckCancelStatusAction(CheckBookingStatusViewModel checkBookingStatusViewModel, BookingCancelRequest bookingCancelRequest, mi.d_2<? super CheckCancelStatusAction> continuation) {
        super(continuation);
        this.viewModel = checkBookingStatusViewModel;
        this.request = bookingCancelRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new CheckCancelStatusAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((CheckCancelStatusAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        // Captured before enqueueing so the callback and the field share one instance. To get a
        // separate LiveData per request, cancelStatusResponse has to be replaced before this
        // action runs.
        MutableLiveData<CancelStatusResponse> liveData = this.viewModel.cancelStatusResponse;
        this.viewModel.checkBookingStatusRepository.api.checkCancelStatus(this.request).enqueue(new CancelStatusCallback(liveData));
        this.viewModel.cancelStatusResponse = liveData;
        return hi.m_2.a;
    }
}
