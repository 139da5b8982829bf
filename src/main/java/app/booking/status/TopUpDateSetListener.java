/*
 * Receives the date picked in the top-up screen and writes it into the shared Calendar. It shows
 * that date on the date button, makes the loading view visible, and asks the activity's view model
 * to fetch the top-up credit list for that date.
 */
package app.booking.status;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.TopUpCreditWalletActivity;
import com.mm.mti.driver.network.requests.WalletTopupCreditListRequest;
import com.mm.mti.driver.viewmodels.CashOutViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TopUpDateSetListener implements DatePickerDialog.OnDateSetListener {
   public final Calendar calendar;
   public final TopUpCreditWalletActivity activity;

   public TopUpDateSetListener(Calendar calendar, TopUpCreditWalletActivity activity) {
      this.calendar = calendar;
      this.activity = activity;
   }

   @Override
   public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
      Calendar calendar = this.calendar;
      TopUpCreditWalletActivity activity = this.activity;
      int defaultIndex = TopUpCreditWalletActivity.DEFAULT_INDEX;
      // Calendar.set changes only year, month and day and leaves the time of day as it was. month
      // is zero-based, as DatePickerDialog delivers it.
      calendar.set(year, month, dayOfMonth);
      TextView dateButton = (MaterialButton) activity._$_findCachedViewById(R.id.btn_date);
      Locale locale = Locale.ENGLISH;
      // With Locale.ENGLISH, day 5 of month index 2 shows "05 Mar" on the button, and the request
      // below gets "05/03/" followed by the four-digit year. This holds whatever the device
      // language is.
      dateButton.setText(new SimpleDateFormat("dd MMM", locale).format(calendar.getTime()));
      String bookingTime = new SimpleDateFormat("dd/MM/yyyy", locale).format(calendar.getTime());
      // The request is built with 1 and the dd/MM/yyyy string taken from the same Calendar time as
      // the button label.
      WalletTopupCreditListRequest request = new WalletTopupCreditListRequest(1, bookingTime);
      View loadingView = activity._$_findCachedViewById(R.id.vpLoading);
      // The null check covers the case where the loading view is not found. When found,
      // setVisibility(0) makes it VISIBLE before the fetch starts.
      if (loadingView != null) {
         loadingView.setVisibility(0);
      }

      activity.getViewModel().fetchWalletTopUpCredits(request);
   }
}
