/*
 * A Runnable that reads DriverBaseActivity.bookingList only when it runs, not when it is posted.
 */
package booking;

import com.mm.mti.driver.activity.DriverBaseActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.model.BookingModel;

import java.util.List;

/**
 * Posted by the home screen when the server takes a booking back: after the delay the booking at
 * index leaves the list (kind 1).
 */
public final class BookingRemovalTask implements Runnable {
    public final int index;
    public final int kind;
    public final MainActivity activity;

    public BookingRemovalTask(int index, int kind, MainActivity activity) {
        this.index = index;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        List<BookingModel> bookings = DriverBaseActivity.bookingList;
        // The index is checked against the list as it is at run time: with two bookings left,
        // index 2 does nothing, and a null list does nothing either.
        if (bookings != null && index < bookings.size()) {
            activity.removeBookingFromList(bookings.get(index));
        }
    }
}
