/*
 * Starts the network calls of a booking's life and exposes each answer as its own MutableLiveData
 * field. Most launchers first replace their field with a fresh MutableLiveData, then launch a
 * coroutine object in viewModelScope. BookingPickupCoroutine, for example, reads that field when
 * it runs and hands it to a callback that fills it later. A screen therefore has to read the field
 * again after calling a launcher, because the object it observed before is no longer the one being
 * filled.
 */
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
import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckLattarBookingDestinationRequest;
import com.mm.mti.driver.data.model.calculateTravelledCost.CalculateTravelledCostRequest;
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelRequest;
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupRequest;
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptRequest;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class BookingViewModel extends androidx.lifecycle.g0_2 {

    /**
     * Shared by the coroutines this view model starts; the ones shown reach the server through its
     * api field.
     */
    public final SessionRepository bookingRepository;
    public androidx.lifecycle.MutableLiveData<BookingAcceptResponse> bookingAcceptResponse;
    public androidx.lifecycle.MutableLiveData<BookingPickupResponse> bookingPickupResponse;
    public androidx.lifecycle.MutableLiveData<CheckBookingStatusResponse> checkBookingStatusResponse;
    /**
     * BookingDropOffCoroutine later points this at the same object as dropOffLattarResponse, so
     * the two fields share one answer from then on.
     */
    public androidx.lifecycle.MutableLiveData<BookingDropOffResponse> dropOffResponse;
    public androidx.lifecycle.MutableLiveData<BookingDropOffResponse> dropOffLattarResponse;
    public androidx.lifecycle.MutableLiveData<BookingCancelResponse> bookingCancelResponse;
    public androidx.lifecycle.MutableLiveData<CalculateTravelledCostResponse> calculateTravelledCostResponse;
    /**
     * Kept across loadOfflineCalculation calls, because that method does not swap in a new object.
     */
    public androidx.lifecycle.MutableLiveData<OfflineCalculationPreloadResponse> offlineCalculationPreloadResponse;
    public androidx.lifecycle.MutableLiveData<SyncOfflineCalculateCostHistoryResponse> syncOfflineCalculateCostHistoryResponse;

    /**
     * Every LiveData starts empty, so screens can subscribe before the first call; the launchers
     * then replace the objects.
     */
    public BookingViewModel(SessionRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
        this.bookingAcceptResponse = new androidx.lifecycle.MutableLiveData<>();
        this.bookingPickupResponse = new androidx.lifecycle.MutableLiveData<>();
        this.checkBookingStatusResponse = new androidx.lifecycle.MutableLiveData<>();
        this.dropOffResponse = new androidx.lifecycle.MutableLiveData<>();
        this.dropOffLattarResponse = new androidx.lifecycle.MutableLiveData<>();
        this.bookingCancelResponse = new androidx.lifecycle.MutableLiveData<>();
        this.calculateTravelledCostResponse = new androidx.lifecycle.MutableLiveData<>();
        this.offlineCalculationPreloadResponse = new androidx.lifecycle.MutableLiveData<>();
        this.syncOfflineCalculateCostHistoryResponse = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * A fresh object holds no value, so a screen reading the field after this call never sees the
     * answer from a previous accept.
     */
    public final void acceptBooking(BookingAcceptRequest request) {
        this.bookingAcceptResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptBookingContinuation(this, request, null));
    }

    /**
     * With BookingPickupCoroutine, this new object is the one its callback fills; a screen still
     * subscribed to the old object gets no pickup answer.
     */
    public final void bookingPickup(BookingPickupRequest request) {
        this.bookingPickupResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingPickupCoroutine(this, request, null));
    }

    /**
     * Same pattern as the other launchers: reset first, so the cancel answer lands in an object
     * with no earlier value.
     */
    public final void bookingCancel(BookingCancelRequest request) {
        this.bookingCancelResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelBookingContinuation(this, request, null));
    }

    /**
     * Each cost calculation gets its own LiveData, so a screen reading the field afterwards sees
     * only this request's result.
     */
    public final void calculateTravelledCost(CalculateTravelledCostRequest request) {
        this.calculateTravelledCostResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalculateTravelledCostContinuation(this, request, null));
    }

    /**
     * Unlike the other launchers, this one leaves offlineCalculationPreloadResponse in place, so
     * repeated calls keep delivering into one object.
     */
    public final void loadOfflineCalculation() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingOfflinePreloadCoroutine(this, null));
    }

    /** Checks where the passenger of a walk-in (Lattar) trip wants to go. */
    public final void checkBookingStatus(CheckLattarBookingDestinationRequest request) {
        // getStartLattharBookingResponse returns whatever object this line sets, so fetch it after
        // calling this method.
        this.checkBookingStatusResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckLattarUpdateDestinationContinuation(this, request, null));
    }

    /** The walk-in destination check's answer, under the name the trip screen reads. */
    public final MutableLiveData<CheckBookingStatusResponse> getStartLattharBookingResponse() {
        // Returns the current object rather than a fixed one, so a reference taken before
        // checkBookingStatus ran points at the replaced LiveData.
        return this.checkBookingStatusResponse;
    }
}
