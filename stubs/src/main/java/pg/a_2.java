package pg;

import android.content.Context;

import java.util.Calendar;

/** The name the wallet and cash-out screens give the spinner date picker (DatePickerDialog2). */
public class a_2 extends DatePickerDialog2 {
    public a_2(Context context, int theme, int spinnerTheme, OnDateSetListener callBack,
               Calendar defaultDate, Calendar minDate, Calendar maxDate,
               boolean isDayShown, boolean isTitleShown) {
        super(context, theme, spinnerTheme, callBack, defaultDate, minDate, maxDate, isDayShown, isTitleShown);
    }
}
