/*
 * Holds the LiveData outputs for booking-status screens and starts the network work that fills
 * them. Each starter method first replaces its LiveData field with a new instance. It then
 * launches an action object that reads that field and binds it to a network callback. A caller
 * must therefore read the field again after every call to observe that request's result. The
 * actions built against this view model send their requests through
 * checkBookingStatusRepository.api.
 */
package app.driver.viewmodel;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.MutableLiveData;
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

public final class CheckBookingStatusViewModel extends g0_2 {
    public final ApiServiceProvider2 checkBookingStatusRepository;
    /**
     * Replaced on every checkBookingStatus call, so an observer still attached to an older
     * instance sees no later results.
     */
    public MutableLiveData<CheckBookingStatusResponse> checkBookingStatusResponse;
    /**
     * Typed with CheckBookingStatusResponse although it serves startLattharBooking;
     * StartLattharBookingAction binds it to a CheckBookingStatusCallback3.
     */
    public MutableLiveData<CheckBookingStatusResponse> startLattharBookingResponse;
    public MutableLiveData<CancelStatusResponse> cancelStatusResponse;
    public MutableLiveData<CurrentBookingListResponse> currentBookingListResponse;
    public MutableLiveData<ChangeDestinationResponse> changeDestinationResponse;

    public CheckBookingStatusViewModel(ApiServiceProvider2 checkBookingStatusRepository) {
        this.checkBookingStatusRepository = checkBookingStatusRepository;
        this.checkBookingStatusResponse = new MutableLiveData<>();
        // this one is created but never stored
        new MutableLiveData<>();
        this.startLattharBookingResponse = new MutableLiveData<>();
        this.cancelStatusResponse = new MutableLiveData<>();
        this.currentBookingListResponse = new MutableLiveData<>();
        this.changeDestinationResponse = new MutableLiveData<>();
    }

    public final void checkBookingStatus(EmptyRequest emptyRequest) {
        this.checkBookingStatusResponse = new MutableLiveData<>();
        ak.i_2.l0(s7.a_2.J(this), new CheckBookingStatusAction(this, emptyRequest, null));
    }

    public final void startLattharBooking(StartLattharBookingRequest request) {
        this.startLattharBookingResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartLattharBookingAction(this, request, null));
    }
}
