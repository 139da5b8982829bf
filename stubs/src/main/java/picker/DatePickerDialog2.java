package picker;

import android.app.Activity;
import android.app.DatePickerDialog;

/**
 * Stand-in for the month picker the ride history screen opens (a library not served): a date
 * dialog that tells its activity, which must be an OnDateSelectedListener, the picked year,
 * month (from 0) and day.
 */
public class DatePickerDialog2 {

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);

        void onSelectionCleared(long value);
    }

    private final DatePickerDialog dialog;

    public DatePickerDialog2(Activity activity, int year, int month, int day) {
        OnDateSelectedListener listener = (OnDateSelectedListener) activity;
        dialog = new DatePickerDialog(activity, (view, y, m, d) -> listener.onDateSelected(y, m, d), year, month, day);
    }

    public void show() {
        dialog.show();
    }
}
