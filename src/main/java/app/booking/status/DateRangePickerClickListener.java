package app.booking.status;

import android.view.View;

import com.mm.mti.driver.activity.RideHistoryActivity;

import java.util.GregorianCalendar;

public final class DateRangePickerClickListener implements View.OnClickListener {

	// variables
	public final RideHistoryActivity activity;
	public final int year;
	public final int month;
	public final int day;

	@Override
	public final void onClick(View view) {
		// The activity variable is assigned to this_
		RideHistoryActivity this_ = this.activity;
		int year = this.year;
		int month = this.month;
		int day = this.day;

		ui.i_2.f(this_, "this$0");
		// 1980 year
		new GregorianCalendar(1980, 0, 1);
		// 1900 year
		new GregorianCalendar(1900, 0, 1);
		// 2100 year
		new GregorianCalendar(2100, 0, 1);
		GregorianCalendar preSelect = new GregorianCalendar(year, month, day);
		// The range runs from two years before the preselected date to 1 January twenty years
		// after its year. For example, 10 May of year Y gives a minimum of 10 May Y-2 and a
		// maximum of 1 January Y+20.
		GregorianCalendar maxDate = new GregorianCalendar((year + 20), 0, 1);
		GregorianCalendar minDate = new GregorianCalendar((year - 2), month, day);

		// condition is true when the Max date is not after the Min date
		if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
			throw new IllegalArgumentException("Max date is not after Min date");
		}
		// show calender to pick the date
		new pg.a_2(this_, 2132017170, 2132017616, this_, preSelect, minDate, maxDate,
				false, false).show();
	}

	public DateRangePickerClickListener(RideHistoryActivity activity, int year, int month, int day) {

		// The parameter of the class is assigned to the class property.
		this.activity = activity;
		this.year = year;
		this.month = month;
		this.day = day;
	}
}
