/*
 * Holds the LiveData outputs for lost-and-found screens. getBookingListForLostAndFound swaps in a
 * fresh bookingListForLostAndFoundResponse and then launches LostAndFoundBookingListCoroutine on
 * the view model scope, so observers must re-read that field after each call. The list, manage and
 * received-by-driver actions read and write their fields here. They send requests through the
 * shared ApiClient rather than through repository.
 */
package app.driver.viewmodel;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundResponse;
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverResponse;
import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListResponse;
import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundResponse;
import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverResponse;
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundRequest;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import repository.DriverRepository;

public final class LostAndFoundViewModel extends g0_2 {
    public final DriverRepository repository;
    /**
     * Filled by LostAndFoundListAction through ApiClient; it is created once here and kept unless
     * another caller assigns a new instance.
     */
    public MutableLiveData<GetLostAndFoundListResponse> lostAndFoundListResponse;
    public MutableLiveData<BookingListForLostAndFoundResponse> bookingListForLostAndFoundResponse;
    public MutableLiveData<ManageLostAndFoundResponse> manageLostAndFoundResponse;
    public MutableLiveData<FoundByDriverResponse> foundByDriverResponse;
    public MutableLiveData<ReceivedByDriverResponse> receivedByDriverResponse;

    public LostAndFoundViewModel(DriverRepository instanceHolder2) {
        this.repository = instanceHolder2;
        this.lostAndFoundListResponse = new MutableLiveData<>();
        this.bookingListForLostAndFoundResponse = new MutableLiveData<>();
        this.manageLostAndFoundResponse = new MutableLiveData<>();
        this.foundByDriverResponse = new MutableLiveData<>();
        this.receivedByDriverResponse = new MutableLiveData<>();
    }

    /**
     * The field is replaced before the launch so the coroutine, which starts later, sees the new
     * instance; reversing the two steps could bind the result to the old LiveData.
     */
    public final void getBookingListForLostAndFound(BookingListForLostAndFoundRequest request) {
        this.bookingListForLostAndFoundResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LostAndFoundBookingListCoroutine(this, request, null));
    }
}
