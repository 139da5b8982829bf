package app.booking.status;

import app.adapters.BookingListAdapter;
import com.mm.mti.driver.activity.DriverBaseActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.data.model.currentBookingList.CurrentBookingListResponse;

import java.util.List;

/**
 * Handles the current booking list response. Code 1 with data replaces the shared list, code 1000
 * with errors shows those errors, and other codes change nothing.
 */
public final class BookingListCallback extends ui.Lambda implements ti.Function1 {
	// variable
	public final MainActivity activity;

	@Override
	public final Object invoke(Object obj) {
		CurrentBookingListResponse response = (CurrentBookingListResponse) obj;

		// check booking responseCode and has data
		if (response.getResponseCode() == 1) {
			if (response.getData() != null) {

				// Clears the list of bookings.
				List bookingList = DriverBaseActivity.bookingList;
				ui.i_2.c(bookingList);
				// The list is cleared and refilled in place, so every holder of
				// DriverBaseActivity.bookingList sees the new contents. Null data leaves the old
				// list untouched.
				bookingList.clear();

				// Adds All Bookings to list.
				List bookingList2 = DriverBaseActivity.bookingList;
				ui.i_2.c(bookingList2);
				List data = response.getData();
				ui.i_2.c(data);
				bookingList2.addAll(data);

				// Whether the list of bookings is empty or not.
				List bookingList3 = DriverBaseActivity.bookingList;
				ui.i_2.c(bookingList3);
				// Notifications are cancelled only when a successful response brings an empty
				// booking list.
				if (bookingList3.isEmpty()) {
					this.activity.cancelNotifications();
				}

				//  BookingAdapter
				BookingListAdapter bookingAdapter = this.activity.bookingAdapter;
				ui.i_2.c(bookingAdapter);
				List bookingList4 = DriverBaseActivity.bookingList;
				ui.i_2.c(bookingList4);
				bookingAdapter.setBookings(bookingList4);
			}
		} else if (response.getResponseCode() == 1000) {

			// Condition is true If the error is not null.
			if (response.getError() != null) {
				MainActivity   mainActivity     = this.activity;
				List    data = response.getError();
				Boolean logout       = Boolean.FALSE;

				mainActivity.showErrors(data, logout);
			}
		}
		return hi.Unit.INSTANCE;
	}

	public BookingListCallback(MainActivity activity) {
		super(1);
		this.activity = activity;
	}
}
