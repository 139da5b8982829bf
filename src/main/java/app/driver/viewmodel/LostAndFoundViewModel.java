package app.driver.viewmodel;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.s_2;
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

/**
 * Holds one response holder per lost-and-found request. The repository is kept, but the list,
 * manage and received-by-driver actions go through the shared ApiClient instead.
 */
public final class LostAndFoundViewModel extends g0_2 {
    public final DriverRepository repository;
    public s_2<GetLostAndFoundListResponse> lostAndFoundListResponse;
    public s_2<BookingListForLostAndFoundResponse> bookingListForLostAndFoundResponse;
    public s_2<ManageLostAndFoundResponse> manageLostAndFoundResponse;
    public s_2<FoundByDriverResponse> foundByDriverResponse;
    public s_2<ReceivedByDriverResponse> receivedByDriverResponse;

    public LostAndFoundViewModel(DriverRepository instanceHolder2) {
        this.repository = instanceHolder2;
        // All holders exist from construction on, so each is set before any action reads it.
        this.lostAndFoundListResponse = new s_2<>();
        this.bookingListForLostAndFoundResponse = new s_2<>();
        this.manageLostAndFoundResponse = new s_2<>();
        this.foundByDriverResponse = new s_2<>();
        this.receivedByDriverResponse = new s_2<>();
    }

    public final void getBookingListForLostAndFound(BookingListForLostAndFoundRequest request) {
        this.bookingListForLostAndFoundResponse = new s_2<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LostAndFoundBookingListCoroutine(this, request, null));
    }
}
