package pg;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Stand-in for the spinner date picker library's DatePickerDialog (not served): a dialog with a
 * spinner-style DatePicker between the given bounds; OK hands the picked year, zero-based month
 * and day to the listener.
 */
public class DatePickerDialog2 {

    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear, int dayOfMonth);
    }

    private final AlertDialog dialog;

    public DatePickerDialog2(Context context, int theme, int spinnerTheme, OnDateSetListener callBack,
                             Calendar defaultDate, Calendar minDate, Calendar maxDate,
                             boolean isDayShown, boolean isTitleShown) {
        // isDayShown and isTitleShown are ignored here, so the day spinner and the title always
        // show; the library hides them when these are false.
        DatePicker picker = new DatePicker(context, null, 0, spinnerTheme);
        picker.setMinDate(minDate.getTimeInMillis());
        picker.setMaxDate(maxDate.getTimeInMillis());
        picker.updateDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        dialog = new AlertDialog.Builder(context, theme)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    picker.clearFocus();
                    callBack.onDateSet(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
