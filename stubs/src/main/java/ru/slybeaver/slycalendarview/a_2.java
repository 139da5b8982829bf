package ru.slybeaver.slycalendarview;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Stand-in for SlyCalendarDialog (ru.slybeaver:slycalendarview, not served), under the names the
 * app calls it by: a date dialog with a first and, unless L0.f (one date only) is set, a last
 * date; OK hands both, with the hour and minute of the first, to the callback M0.
 */
public class a_2 extends DialogFragment {

    /** The callback: onDataSelected(firstDate, secondDate, hours, minutes). */
    public interface a_3 {
        void C(Calendar firstDate, Calendar secondDate, int hours, int minutes);
    }

    /** The dialog's settings. */
    public static final class Data {
        /** One date only. */
        public boolean f = true;
    }

    public final Data L0 = new Data();
    public a_3 M0;

    private DatePicker first;
    private DatePicker second;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        first = new DatePicker(requireContext());
        layout.addView(first);
        if (!L0.f) {
            second = new DatePicker(requireContext());
            layout.addView(second);
        }
        return new AlertDialog.Builder(requireContext())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> deliver())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void deliver() {
        if (M0 == null) {
            return;
        }
        Calendar start = toCalendar(first);
        Calendar end = second == null ? null : toCalendar(second);
        // SlyCalendarDialog passes the hour and minute picked in its time picker; this stub has no
        // time picker, so it passes the clock time at the moment OK is pressed.
        M0.C(start, end, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
    }

    private static Calendar toCalendar(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar;
    }
}
