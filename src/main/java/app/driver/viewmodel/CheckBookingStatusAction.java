/*
 * Runs one booking-status check for CheckBookingStatusViewModel, whose checkBookingStatus method
 * builds this action and starts it. j sends the stored request through the view model's
 * checkBookingStatusRepository.api. It enqueues that call with a CheckBookingStatusCallback2 bound
 * to the view model's checkBookingStatusResponse. The a and n methods only build a fresh copy
 * carrying the same view model and request and run j on that copy, so each run works on its own
 * instance.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.callback.CheckBookingStatusCallback2;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.CheckBookingStatusViewModel$checkBookingStatus$1", f = "CheckBookingStatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckBookingStatusAction extends oi.g_2 implements ti.p_2 {
    public final CheckBookingStatusViewModel viewModel;
    public final EmptyRequest request;

    public CheckBookingStatusAction(CheckBookingStatusViewModel checkBookingStatusViewModel, EmptyRequest emptyRequest, mi.d_2<? super CheckBookingStatusAction> continuation) {
        super(continuation);
        this.viewModel = checkBookingStatusViewModel;
        this.request = emptyRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new CheckBookingStatusAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((CheckBookingStatusAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        // Read after checkBookingStatus has already put a new LiveData in this field, so the
        // callback receives the instance belonging to this call rather than one from an earlier
        // check.
        MutableLiveData<CheckBookingStatusResponse> liveData = this.viewModel.checkBookingStatusResponse;
        this.viewModel.checkBookingStatusRepository.api.checkBookingStatus(this.request).enqueue(new CheckBookingStatusCallback2(liveData));
        this.viewModel.checkBookingStatusResponse = liveData;
        return hi.m_2.a;
    }
}
