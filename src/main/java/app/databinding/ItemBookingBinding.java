/*
 * Abstract base for a booking item binding. It holds the root MaterialCardView and the
 * BookingModel that the subclass reads when it updates its text views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mm.mti.driver.model.BookingModel;

public abstract class ItemBookingBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public BookingModel booking;

    public ItemBookingBinding(View view, MaterialCardView card) {
        super(view);
        this.card = card;
    }
}
