/*
 * Refreshes the home screen's current booking list each time it is run. run swaps in a new
 * response holder on the view model and launches GetBookingListAction in the view model's scope to
 * fill that holder. It then observes the holder with the activity as lifecycle owner, so
 * BookingListCallback gets the answer only while the screen is started, and the observer is
 * removed when the screen is destroyed. run does not branch on kind.
 */
package androidx.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.booking.status.BookingListCallback;
import app.booking.status.ConsumerObserverForwarder;
import app.driver.viewmodel.CheckBookingStatusViewModel;
import app.driver.viewmodel.GetBookingListAction;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.network.requests.CurrentBookingListRequest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The home screen's periodic refresh, posted by MainActivityRefreshTask (kind 12): the current
 * booking list is asked for again and BookingListCallback puts the answer in the shared list.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ActivityRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        CheckBookingStatusViewModel viewModel = activity.getBookingStatusViewModel();
        // A fresh holder for each request, so the observer below sees this answer only.
        viewModel.currentBookingListResponse = new MutableLiveData<>();
        // Launching before observing loses nothing, because LiveData hands its latest value to an
        // observer added afterwards.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GetBookingListAction(viewModel, new CurrentBookingListRequest(), null));
        // An observer from an earlier run stays on the holder that this run replaced, so it never
        // sees this run's answer.
        viewModel.currentBookingListResponse.observe(activity, new ConsumerObserverForwarder(new BookingListCallback(activity), 0));
    }
}
