/*
 * Handles the date picked in the payment-history dialog: writes it into the shared Calendar, shows
 * it on the date button, stores it as a dd/MM/yyyy string, builds a PaymentHistoryRequest from
 * that string and asks the activity's view model to fetch payment history.
 */
package app.booking.status;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.button.MaterialButton;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.PaymentHistoryActivity;
import com.mm.mti.driver.network.requests.PaymentHistoryRequest;
import com.mm.mti.driver.viewmodels.PaymentListViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	// variables
	public final Calendar cal;
	public final PaymentHistoryActivity activity;
	public final ui.u_2 bookingTime;
	public final ui.u_2 request;

	@Override
	public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
		// Calendar instance.
		Calendar cal = this.cal;
		PaymentHistoryActivity this_ = this.activity;
		ui.u_2 bookingTime = this.bookingTime;
		ui.u_2 request = this.request;

		// Set year, month, day
		cal.set(year, month, day);

		// Format the date as dd MMM
		MaterialButton btnDate = (MaterialButton) this_._$_findCachedViewById(R.id.btn_date);
		// The dialog's month is zero-based, as is Calendar's, so day 5 with month 2 shows on the
		// button as 05 Mar.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
		String dateString = dateFormat.format(cal.getTime());

		// Show the date on the button
		btnDate.setText(dateString);

		// Choose date format
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
		String formattedDate = simpleDateFormat.format(cal.getTime());
		// This must be set before the request below, which is built from it; the click listener
		// that opened the dialog passes in this same object.
		bookingTime.v = formattedDate;

		// Request call
		request.v = new PaymentHistoryRequest((String) bookingTime.v);

		// The cast throws ClassCastException if the activity's view model is not a
		// PaymentListViewModel.
		PaymentListViewModel paymentListViewModel = (PaymentListViewModel) this_.getViewModel();
		PaymentHistoryRequest paymentHistoryRequest = (PaymentHistoryRequest) request.v;

		paymentListViewModel.fetchPaymentHistory(paymentHistoryRequest);
	}

	public DateSetListener(Calendar cal, PaymentHistoryActivity activity, ui.u_2 bookingTime,
	                       ui.u_2 request) {
		// The parameter of the class is assigned to the class property.
		this.cal = cal;
		this.activity = activity;
		this.bookingTime = bookingTime;
		this.request = request;
	}
}
