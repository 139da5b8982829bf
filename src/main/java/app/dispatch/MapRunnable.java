/*
 * Performs one timed check of the trip screen each time it is posted, chosen by kind. Kind 7 and
 * the default branch each build a request with the activity's booking id, put a new response
 * holder on the view model, launch the action in the view model's scope, and observe that holder
 * with the activity as lifecycle owner. Kind 8 sends nothing itself and only calls the activity's
 * cost calculation when its conditions hold. Every kind other than 7 and 8 runs the destination
 * check.
 */
package app.dispatch;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.activity.MapActivity;
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse;
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelRequest;
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationRequest;

import app.booking.status.BookingAcceptHandler;
import app.booking.status.CallbackForwarder;
import app.booking.status.CancelStatusCallback;
import app.driver.viewmodel.CheckBookingStatusViewModel;
import app.driver.viewmodel.CheckCancelStatusAction;
import app.driver.viewmodel.GetChangeDestinationAction;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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

    /** A request body of the view model, started in its scope as the view model's own calls start theirs. */
    private static void launch(CheckBookingStatusViewModel viewModel, Function2<Object, Object, Object> body) {
        // The raw Function2 cast lets the typed action bodies pass to launch, and the view model's
        // scope is cancelled when the view model is cleared, which stops a request still in
        // flight.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) body);
    }

    @Override
    public final void run() {
        MapActivity activity = this.activity;
        // Both requesting branches share this one view model, though each writes to its own
        // holder.
        CheckBookingStatusViewModel viewModel = activity.getHistoryViewModel();
        switch (this.kind) {
            case 7: {
                BookingCancelRequest request = new BookingCancelRequest();
                request.setBookingId(activity.bookingId);
                // The holder is replaced before the launch, so the action fills the holder that is
                // observed below, and an earlier tick's observer never sees this answer.
                viewModel.cancelStatusResponse = new MutableLiveData<>();
                launch(viewModel, new CheckCancelStatusAction(viewModel, request, null));
                // Observed with the activity as owner, so the callback runs only while the screen
                // is at least started.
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
                viewModel.changeDestinationResponse = new MutableLiveData<>();
                launch(viewModel, new GetChangeDestinationAction(viewModel, request, null));
                // The handler is given an empty BookingAcceptResponse made here, not a reply from
                // the server.
                viewModel.changeDestinationResponse.observe(activity, new CallbackForwarder(new BookingAcceptHandler(activity, new BookingAcceptResponse()), 7));
            }
        }
    }
}
