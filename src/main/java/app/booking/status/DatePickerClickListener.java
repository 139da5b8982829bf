/*
 * On a click, opens a DatePickerDialog preset to the stored date and wires it to a new
 * DateSetListener that shares this listener's Calendar, activity and both holders, so the picked
 * date is written into them.
 */
package app.booking.status;

import android.app.DatePickerDialog;
import android.view.View;

import com.mm.mti.driver.activity.PaymentHistoryActivity;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
	// variables
	public final PaymentHistoryActivity activity;
	public final String year;
	public final int month;
	public final String day;
	public final Calendar cal;
	public final ui.u_2 bookingTime;
	public final ui.u_2 request;

	/**
	 * year and day are parsed from strings, so a non-numeric value throws NumberFormatException;
	 * month is passed as is and read as zero-based, 0 being January.
	 */
	@Override
	public final void onClick(View view) {
		// show the date picker starting at the given date
		new DatePickerDialog(this.activity, new DateSetListener(this.cal, this.activity, this.bookingTime, this.request),
				Integer.parseInt(this.year), this.month, Integer.parseInt(this.day)).show();
	}

	public DatePickerClickListener(PaymentHistoryActivity activity, String year, int month, String day, Calendar cal, ui.u_2 bookingTime, ui.u_2 request) {
		// The parameter of the class is assigned to the class property.
		this.activity = activity;
		this.year = year;
		this.month = month;
		this.day = day;
		this.cal = cal;
		this.bookingTime = bookingTime;
		this.request = request;
	}
}
