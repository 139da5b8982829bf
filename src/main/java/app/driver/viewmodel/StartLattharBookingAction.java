/*
 * Starts a booking for CheckBookingStatusViewModel, whose startLattharBooking method builds this
 * action and launches it on the view model scope. j sends the stored request through
 * checkBookingStatusRepository.api's startLattharBooking. It enqueues that call with a
 * CheckBookingStatusCallback3 bound to startLattharBookingResponse. The a and n methods copy the
 * action with the same view model and request and run j on the copy.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.network.callback.CheckBookingStatusCallback3;
import com.mm.mti.driver.data.model.booking.StartLattharBookingRequest;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.CheckBookingStatusViewModel$startLattarBooking$1", f = "CheckBookingStatusViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartLattharBookingAction extends oi.g_2 implements ti.p_2 {
    public final CheckBookingStatusViewModel viewModel;
    public final StartLattharBookingRequest request;

    public StartLattharBookingAction(CheckBookingStatusViewModel checkBookingStatusViewModel, StartLattharBookingRequest startLattharBookingRequest, mi.d_2<? super StartLattharBookingAction> continuation) {
        super(continuation);
        this.viewModel = checkBookingStatusViewModel;
        this.request = startLattharBookingRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object value, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new StartLattharBookingAction(this.viewModel, this.request, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((StartLattharBookingAction) (Object) a(scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        // startLattharBooking has already stored a new LiveData here before launching, so the
        // callback gets the instance created for this request.
        MutableLiveData<CheckBookingStatusResponse> liveData = this.viewModel.startLattharBookingResponse;
        this.viewModel.checkBookingStatusRepository.api.startLattharBooking(this.request).enqueue(new CheckBookingStatusCallback3(liveData));
        this.viewModel.startLattharBookingResponse = liveData;
        return hi.m_2.a;
    }
}
