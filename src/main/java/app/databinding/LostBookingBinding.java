/*
 * Abstract base that only holds the LostBookingHistoryModel a subclass reads to fill its booking
 * time view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mm.mti.driver.model.LostBookingHistoryModel;

public abstract class LostBookingBinding extends ViewDataBinding {


    public LostBookingHistoryModel lostBooking;

    public LostBookingBinding(View view) {
        super(view);
    }

}
