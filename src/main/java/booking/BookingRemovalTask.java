package booking;

import com.mm.mti.driver.activity.DriverBaseActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.model.BookingModel;

import java.util.List;

/**
 * Posted by the home screen when the server takes a booking back: after the delay the booking that
 * stood at index when it was posted (its bookingId) leaves the list (kind 1), wherever it stands by then.
 */
public final class BookingRemovalTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final int bookingId;

    public BookingRemovalTask(int index, int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.bookingId = DriverBaseActivity.bookingList.get(index).getBookingId();
    }

    @Override
    public void run() {
        List<BookingModel> bookings = DriverBaseActivity.bookingList;
        if (bookings == null) return;
        for (BookingModel booking : bookings) {
            if (booking.getBookingId() == bookingId) {
                activity.removeBookingFromList(booking);
                return;
            }
        }
    }
}
