package androidx.activity;

import app.booking.status.BookingListCallback;
import app.booking.status.ConsumerObserverForwarder;
import app.driver.viewmodel.CheckBookingStatusViewModel;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.network.requests.CurrentBookingListRequest;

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
        viewModel.getBookingList(new CurrentBookingListRequest());
        viewModel.currentBookingListResponse.observe(activity, new ConsumerObserverForwarder(new BookingListCallback(activity), 0));
    }
}
