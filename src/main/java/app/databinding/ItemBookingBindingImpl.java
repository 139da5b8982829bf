/*
 * Shows a booking's total cost and tips in two text views of a card. g1 stores the BookingModel
 * and raises dirty bit 0x2, and the constructor starts with bit 0x4 so the first pass also runs.
 * b1 takes and clears the bits under the lock. When either bit in mask 6 is set, it reads both
 * strings, passes each through LogBuilder.format with "S", and writes them with
 * TextBindingAdapter.setText. c1 reports whether bits are still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mm.mti.driver.model.BookingModel;

import adapters.TextBindingAdapter;
import util.LogBuilder;

public final class ItemBookingBindingImpl extends ItemBookingBinding {

    /**
     * Slots 3 to 9 come from viewIds. Slots 0 to 2 are the card, totalCost and tips, which the
     * constructor reads directly.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(sdk.chat.ui.R.id.container, 3);
        viewIds.put(2131363122, 4);
        viewIds.put(2131363157, 5);
        viewIds.put(2131362488, 6);
        viewIds.put(2131362470, 7);
        viewIds.put(2131363137, 8);
        viewIds.put(2131361810, 9);
    }

    public ItemBookingBindingImpl(View view) {
        this(view, ViewDataBinding.e1(view, 10, viewIds));
    }

    private ItemBookingBindingImpl(View view, Object[] bindings) {
        // Slot 0 is handed to the parent as its card field, so it must be a MaterialCardView.
        super(view, (MaterialCardView) bindings[0]);
        // Type checks on the mapped views.
        MaterialButton boundView9 = (MaterialButton) bindings[9];
        LinearLayout boundView3 = (LinearLayout) bindings[3];
        ImageView boundView7 = (ImageView) bindings[7];
        LinearLayout boundView6 = (LinearLayout) bindings[6];
        TextView boundView8 = (TextView) bindings[8];
        TextView boundView5 = (TextView) bindings[5];
        TextView boundView4 = (TextView) bindings[4];

        card.setTag(null);
        // Only totalCost and tips are kept as fields, because they are the only views b1 writes
        // to.
        totalCost = (TextView) bindings[1];
        totalCost.setTag(null);
        tips = (TextView) bindings[2];
        tips.setTag(null);
        view.setTag(R$id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 is the initial bit: 4 & 6 = 4, so the first b1 pass sets both texts even
            // before any booking is given.
            dirtyFlags = 4L;
        }
        this.f1();
    }

    @Override
    public final void b1() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingModel bookingModel = this.booking;
        // Mask 6 is 0b110, covering booking bit 0x2 and initial bit 0x4. For example, flags 2
        // after g1 gives 2 & 6 = 2, so the texts are refreshed.
        long mask = 6;
        String totalCostValue = null;
        String tipsValue;
        if ((flags & mask) != 0) {
            // A null booking leaves both inputs null, but they still go through format and
            // setText, so the views are written instead of skipped.
            if (bookingModel != null) {
                String totalCost = bookingModel.getTotalCost();
                tipsValue        = bookingModel.getTips();
                totalCostValue   =  totalCost;
            } else {
                tipsValue = null;
            }

            totalCostValue = LogBuilder.format(totalCostValue, "S");
            tipsValue      = LogBuilder.format(tipsValue,      "S");

        } else {
            tipsValue = null;
        }

        // Uses the same mask test as above, so the views are written only on passes where the
        // formatted values were computed.
        if ((flags & mask) != 0) {
            TextBindingAdapter.setText(totalCost, totalCostValue);
            TextBindingAdapter.setText(tips,      tipsValue);
        }
    }

    @Override
    public final boolean c1() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean g1(Object booking) {
        // The cast throws ClassCastException if the argument is not a BookingModel; null passes
        // the cast.
        this.booking = (BookingModel) booking;
        synchronized (this) {
            // Raising 0x2 marks the booking as changed, so the next b1 pass picks it up.
            dirtyFlags |= 0x2L;
        }
        synchronized (this) {
        }
        this.f1();
        return true;
    }

    public final TextView totalCost;
    public final TextView tips;
    public long         dirtyFlags = -1;
}
