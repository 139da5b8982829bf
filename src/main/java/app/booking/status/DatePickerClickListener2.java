/*
 * Opens a DatePickerDialog on click, preset to the date captured at construction. The picked date
 * goes to a TopUpDateSetListener that shares the same Calendar and activity, and that listener
 * updates the date button and reloads the top-up credits.
 */
package app.booking.status;

import android.app.DatePickerDialog;
import android.view.View;

import com.mm.mti.driver.activity.TopUpCreditWalletActivity;

import java.util.Calendar;

public final class DatePickerClickListener2 implements View.OnClickListener {
   public final TopUpCreditWalletActivity activity;
   /**
    * year and day are strings parsed with Integer.parseInt only at click time, so non-numeric text
    * throws NumberFormatException on tap. month is already an int and must be zero-based, as
    * DatePickerDialog expects.
    */
   public final String year;
   public final int month;
   public final String day;
   public final Calendar calendar;

   public DatePickerClickListener2(TopUpCreditWalletActivity activity, String year, int month, String day, Calendar calendar) {
      this.activity = activity;
      this.year = year;
      this.month = month;
      this.day = day;
      this.calendar = calendar;
   }

   @Override
   public final void onClick(View view) {
      TopUpCreditWalletActivity activity = this.activity;
      String year = this.year;
      int month = this.month;
      String day = this.day;
      Calendar calendar = this.calendar;
      int defaultIndex = TopUpCreditWalletActivity.DEFAULT_INDEX;
      (new DatePickerDialog(activity, new TopUpDateSetListener(calendar, activity), Integer.parseInt(year), month, Integer.parseInt(day))).show();
   }
}
