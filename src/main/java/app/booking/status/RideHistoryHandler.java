/*
 * Applies a booking-history response to RideHistoryActivity. On response code 1 with data, it
 * stores three lists in the activity's BookingHistoryPagerAdapter and posts the same three lists
 * on the default EventBus as a BookingHistoryEvent. The lists are normal, LattTar and
 * delivery-order bookings. Code 1 with null data changes nothing. Code 1000 with an error object
 * goes to the shared API error handler, and every other case shows the message in a short toast.
 */
package app.booking.status;

import android.widget.Toast;

import com.mm.mti.driver.activity.DriverBaseActivity;
import com.mm.mti.driver.activity.RideHistoryActivity;
import com.mm.mti.driver.data.model.bookingHistory.BookingHistoryListModel;
import com.mm.mti.driver.data.model.bookingHistory.BookingHistoryResponse;
import com.mm.mti.driver.model.BookingHistoryDataModel;

import java.util.List;
import java.util.Objects;

import app.history.BookingHistoryEvent;
import hi.Unit;
import org.greenrobot.eventbus.EventBus;
import app.adapters.BookingHistoryPagerAdapter;
import ti.Function1;
import ui.Lambda;

public final class RideHistoryHandler extends Lambda implements Function1 {
   public final RideHistoryActivity activity;

   @Override
   public final Object invoke(Object o) {
      BookingHistoryResponse response = (BookingHistoryResponse) o;
      if (response.getResponseCode() == 1) {
         if (response.getData() != null) {
            // adapter is dereferenced without a null check, so RideHistoryActivity must have
            // created it before a code-1 response with data arrives.
            BookingHistoryPagerAdapter adapter = this.activity.adapter;

            BookingHistoryListModel data = response.getData();
            Objects.requireNonNull(data);
            List<BookingHistoryDataModel> normalBookings = data.getNormalBookingList();
            data = response.getData();
            Objects.requireNonNull(data);
            List<BookingHistoryDataModel> lattTarBookings = data.getLattTarBookingList();
            data = response.getData();
            Objects.requireNonNull(data);
            List<BookingHistoryDataModel> deliveryBookings = data.getDeliveryOrderBookingList();
            // Normal bookings fill allBookings, LattTar bookings fill completedBookings, and
            // delivery-order bookings fill cancelledBookings. Any code reading these adapter
            // fields depends on this mapping.
            adapter.allBookings = normalBookings;
            adapter.completedBookings = lattTarBookings;
            adapter.cancelledBookings = deliveryBookings;
            // The event is posted after the adapter fields are set. It takes the lists from fresh
            // getter calls in the same normal, LattTar and delivery order.
            EventBus eventBus = EventBus.getDefault();
            data = response.getData();
            Objects.requireNonNull(data);
            normalBookings = data.getNormalBookingList();
            data = response.getData();
            Objects.requireNonNull(data);
            lattTarBookings = data.getLattTarBookingList();
            data = response.getData();
            Objects.requireNonNull(data);
            eventBus.post(new BookingHistoryEvent(normalBookings, lattTarBookings, data.getDeliveryOrderBookingList()));
         }

      } else if (response.getResponseCode() == 1000 && response.getError() != null) {
         // This runs only when the code is 1000 and an error is present. A 1000 response without
         // an error falls through to the toast below.
         DriverBaseActivity.handleApiError(this.activity, response.getError());
      } else {
         Toast.makeText(this.activity, response.getResponseMessage(), 0).show();
      }
      return Unit.INSTANCE;
   }

   public RideHistoryHandler(RideHistoryActivity activity) {
      super(1);
      this.activity = activity;
   }
}
