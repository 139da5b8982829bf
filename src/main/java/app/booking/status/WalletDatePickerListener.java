/*
 * On each click, turns the year, month and day captured for WalletActivity into a default date and
 * a min/max range, and shows an a_2 built from them. The range starts two years before the
 * captured date and ends on January 1 twenty years after its year.
 */
package app.booking.status;

import android.view.View;

import com.mm.mti.driver.activity.WalletActivity;
import com.mm.mti.driver.data.vos.CreditIncomeVO;

import java.util.GregorianCalendar;

import pg.a_2;

public final class WalletDatePickerListener implements View.OnClickListener {
    public final WalletActivity activity;
    public final int year;
    /**
     * Passed to GregorianCalendar as a zero-based month, so 11 means December.
     */
    public final int month;
    public final int day;
    
    public WalletDatePickerListener(WalletActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        WalletActivity activity = this.activity;
        int year = this.year;
        int month = this.month;
        int day = this.day;
        CreditIncomeVO creditIncome = WalletActivity.lastCreditIncome;
        // Default bounds, unused: the range below replaces them
        new GregorianCalendar(1980, 0, 1);
        new GregorianCalendar(1900, 0, 1);
        new GregorianCalendar(2100, 0, 1);
        GregorianCalendar defaultDate = new GregorianCalendar(year, month, day);
        GregorianCalendar maxDate = new GregorianCalendar(year + 20, 0, 1);
        // Because the calendars are lenient, an oversized month rolls years forward; month 264
        // with day 1 lands minDate exactly on maxDate, and the equal times make the check below
        // throw.
        GregorianCalendar minDate = new GregorianCalendar(year - 2, month, day);
        if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
            throw new IllegalArgumentException("Max date is not after Min date");
        }
        // Built and shown on every click; the dates go in as default, min, max, and the activity
        // fills two argument positions.
        new a_2(activity, 2132017170, 2132017616, activity, defaultDate, minDate, maxDate, false, false).show();
    }
}
