package app.driver.viewmodel;

import app.network.callback.SessionRepository;
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse;
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelResponse;
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse;
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupResponse;
import com.mm.mti.driver.data.model.calculateTravelledCost.CalculateTravelledCostResponse;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import com.mm.mti.driver.network.response.OfflineCalculationPreloadResponse;
import com.mm.mti.driver.network.response.SyncOfflineCalculateCostHistoryResponse;
import androidx.lifecycle.s_2;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckLattarBookingDestinationRequest;
import com.mm.mti.driver.data.model.calculateTravelledCost.CalculateTravelledCostRequest;
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelRequest;
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupRequest;
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptRequest;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;

/**
 * View model for the booking flow. Every holder is created once in the constructor. The jobs for
 * it read a holder, pass it to a callback and write the same holder back.
 */
public final class BookingViewModel extends androidx.lifecycle.g0_2 {

    public final SessionRepository bookingRepository;
    public androidx.lifecycle.s_2<BookingAcceptResponse> bookingAcceptResponse;
    public androidx.lifecycle.s_2<BookingPickupResponse> bookingPickupResponse;
    public androidx.lifecycle.s_2<CheckBookingStatusResponse> checkBookingStatusResponse;
    public androidx.lifecycle.s_2<BookingDropOffResponse> dropOffResponse;
    /**
     * Shares the BookingDropOffResponse type with dropOffResponse. BookingDropOffCoroutine reads
     * this field and also stores its holder in dropOffResponse, so both then point at one holder.
     */
    public androidx.lifecycle.s_2<BookingDropOffResponse> dropOffLattarResponse;
    public androidx.lifecycle.s_2<BookingCancelResponse> bookingCancelResponse;
    public androidx.lifecycle.s_2<CalculateTravelledCostResponse> calculateTravelledCostResponse;
    public androidx.lifecycle.s_2<OfflineCalculationPreloadResponse> offlineCalculationPreloadResponse;
    public androidx.lifecycle.s_2<SyncOfflineCalculateCostHistoryResponse> syncOfflineCalculateCostHistoryResponse;

    /**
     * All holders are non-null from construction, so jobs can hand them to callbacks without a
     * check.
     */
    public BookingViewModel(SessionRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
        this.bookingAcceptResponse = new androidx.lifecycle.s_2<>();
        this.bookingPickupResponse = new androidx.lifecycle.s_2<>();
        this.checkBookingStatusResponse = new androidx.lifecycle.s_2<>();
        this.dropOffResponse = new androidx.lifecycle.s_2<>();
        this.dropOffLattarResponse = new androidx.lifecycle.s_2<>();
        this.bookingCancelResponse = new androidx.lifecycle.s_2<>();
        this.calculateTravelledCostResponse = new androidx.lifecycle.s_2<>();
        this.offlineCalculationPreloadResponse = new androidx.lifecycle.s_2<>();
        this.syncOfflineCalculateCostHistoryResponse = new androidx.lifecycle.s_2<>();
    }

    public final void acceptBooking(BookingAcceptRequest request) {
        this.bookingAcceptResponse = new s_2<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptBookingContinuation(this, request, null));
    }

    public final void bookingPickup(BookingPickupRequest request) {
        this.bookingPickupResponse = new s_2<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingPickupCoroutine(this, request, null));
    }

    public final void bookingCancel(BookingCancelRequest request) {
        this.bookingCancelResponse = new s_2<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelBookingContinuation(this, request, null));
    }

    public final void calculateTravelledCost(CalculateTravelledCostRequest request) {
        this.calculateTravelledCostResponse = new s_2<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalculateTravelledCostContinuation(this, request, null));
    }

    public final void loadOfflineCalculation() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingOfflinePreloadCoroutine(this, null));
    }

    /** Checks where the passenger of a walk-in (Lattar) trip wants to go. */
    public final void checkBookingStatus(CheckLattarBookingDestinationRequest request) {
        this.checkBookingStatusResponse = new s_2<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckLattarUpdateDestinationContinuation(this, request, null));
    }

    /** The walk-in destination check's answer, under the name the trip screen reads. */
    public final MutableLiveData<CheckBookingStatusResponse> getStartLattharBookingResponse() {
        return this.checkBookingStatusResponse;
    }
}
