/*
 * Shows the booking time of a LostBookingHistoryModel in one text view of a card; five other
 * mapped views are only type-checked. g1 stores the model and sets dirty bit 0x1, and the
 * constructor starts with bit 0x2. b1 clears the bits under the lock and, when either bit in mask
 * 3 is set, writes the booking time through TextBindingAdapter.setText. c1 reports whether bits
 * are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.mm.mti.driver.model.LostBookingHistoryModel;

import adapters.TextBindingAdapter;

public final class LostBookingItemBinding extends LostBookingBinding {

    /**
     * Slots 2 to 6 come from this map. Slot 1 is bookingTime and slot 0 is the root CardView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362056, 2);
        viewIds.put(2131363157, 3);
        viewIds.put(2131363158, 4);
        viewIds.put(2131363137, 5);
        viewIds.put(2131363138, 6);
    }

    public LostBookingItemBinding(View view) {
        this(view, ViewDataBinding.e1(view, 7, viewIds));
    }

    private LostBookingItemBinding(View view, Object[] bindings) {
        super(view);
        // Type checks on the mapped views.
        ImageButton boundView2 = (ImageButton) bindings[2];
        TextView boundView5 = (TextView) bindings[5];
        TextView boundView6 = (TextView) bindings[6];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView4 = (TextView) bindings[4];

        ((CardView) bindings[0]).setTag(null);
        // bookingTime is the only view kept as a field, because it is the only one b1 writes.
        bookingTime = (TextView) bindings[1];
        bookingTime.setTag(null);
        view.setTag(R$id.dataBinding, this);
        synchronized (this) {
            // 2 & 3 = 2, so the first pass writes the booking time, as null if no model is set
            // yet.
            dirtyFlags = 2L;
        }
        this.f1();
    }

    @Override
    public final boolean g1(Object booking) {
        // The cast throws ClassCastException for an argument that is not a
        // LostBookingHistoryModel; null passes.
        this.lostBooking = (LostBookingHistoryModel) booking;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        synchronized (this) {
        }
        this.f1();
        return true;
    }

    @Override
    public final void b1() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LostBookingHistoryModel  lostBooking = this.lostBooking;
        long                  mask = 3;
        String                   bookingTimeValue = null;
        // Either a null model or a pass with no bits in mask 3 leaves the value null, but only the
        // second case skips the write below.
        if ((flags & mask) != 0 && lostBooking != null) {
            bookingTimeValue = lostBooking.getBookingTime();
        }

        if ((flags & mask) != 0) {
            TextBindingAdapter.setText(bookingTime, bookingTimeValue);
        }
    }

    @Override
    public final boolean c1() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public final TextView bookingTime;
    /**
     * The constructor body replaces this with 2 before f1 runs.
     */
    public long         dirtyFlags = -1;
}
