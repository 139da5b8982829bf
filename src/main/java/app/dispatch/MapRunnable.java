package app.dispatch;

import com.mm.mti.driver.activity.MapActivity;
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse;
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelRequest;
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationRequest;

import app.booking.status.BookingAcceptHandler;
import app.booking.status.CallbackForwarder;
import app.booking.status.CancelStatusCallback;
import app.driver.viewmodel.CheckBookingStatusViewModel;

/**
 * The trip screen's timer ticks, run on the main thread: kind 7 asks whether the passenger
 * cancelled, kind 8 asks the server for the cost of the distance driven so far, kind 13 asks
 * whether the destinations changed.
 */
public final class MapRunnable implements Runnable {
    public final int kind;
    public final MapActivity activity;

    public MapRunnable(int kind, MapActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MapActivity activity = this.activity;
        CheckBookingStatusViewModel viewModel = activity.getHistoryViewModel();
        switch (this.kind) {
            case 7: {
                BookingCancelRequest request = new BookingCancelRequest();
                request.setBookingId(activity.bookingId);
                viewModel.checkCancelStatus(request);
                viewModel.cancelStatusResponse.observe(activity, new CallbackForwarder(new CancelStatusCallback(activity), 6));
                return;
            }
            case 8: {
                // Only while the passenger is on board and a fix is known.
                if (activity.bookingState == 3 && activity.lastLocation != null) {
                    activity.calculateTravelledCost(activity.travelledDistance, activity.lastLocation);
                }
                return;
            }
            default: {
                ChangeDestinationRequest request = new ChangeDestinationRequest();
                request.setBookingId(activity.bookingId);
                viewModel.changeDestination(request);
                viewModel.changeDestinationResponse.observe(activity, new CallbackForwarder(new BookingAcceptHandler(activity, new BookingAcceptResponse()), 7));
            }
        }
    }
}
