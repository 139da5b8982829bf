package app.driver.viewmodel;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.s_2;
import app.network.callback.ApiServiceProvider2;
import com.mm.mti.driver.data.model.bookingCancel.CancelStatusResponse;
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationResponse;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import com.mm.mti.driver.data.model.currentBookingList.CurrentBookingListResponse;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import com.mm.mti.driver.data.model.booking.StartLattharBookingRequest;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Keeps a separate holder per booking request; startLattharBookingResponse and
 * checkBookingStatusResponse share a response type but are never mixed.
 */
public final class CheckBookingStatusViewModel extends g0_2 {
    public final ApiServiceProvider2 checkBookingStatusRepository;
    public s_2<CheckBookingStatusResponse> checkBookingStatusResponse;
    public s_2<CheckBookingStatusResponse> startLattharBookingResponse;
    public s_2<CancelStatusResponse> cancelStatusResponse;
    public s_2<CurrentBookingListResponse> currentBookingListResponse;
    public s_2<ChangeDestinationResponse> changeDestinationResponse;

    public CheckBookingStatusViewModel(ApiServiceProvider2 checkBookingStatusRepository) {
        this.checkBookingStatusRepository = checkBookingStatusRepository;
        this.checkBookingStatusResponse = new s_2<>();
        // this one is created but never stored
        new s_2<>();
        this.startLattharBookingResponse = new s_2<>();
        this.cancelStatusResponse = new s_2<>();
        this.currentBookingListResponse = new s_2<>();
        this.changeDestinationResponse = new s_2<>();
    }

    public final void checkBookingStatus(EmptyRequest emptyRequest) {
        // Replaced before the action is made because the action's j reads this field; observers of
        // the previous holder see no result from this call.
        this.checkBookingStatusResponse = new s_2<>();
        ak.i_2.l0(s7.a_2.J(this), new CheckBookingStatusAction(this, emptyRequest, null));
    }

    public final void startLattharBooking(StartLattharBookingRequest request) {
        this.startLattharBookingResponse = new s_2<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartLattharBookingAction(this, request, null));
    }
}
