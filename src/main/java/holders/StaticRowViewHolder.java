/*
 * Shows a payment type's name and makes the whole row clickable, passing this holder and the item
 * to a BookingClickListener.
 */
package holders;

import android.view.View;

import com.mm.mti.driver.R;
import com.mm.mti.driver.data.model.payment.PaymentTypeVO;

import app.booking.status.BookingClickListener;
import app.holders.DataViewHolder;

/** A way to top up (view_holder_payment_list); a tap goes on to PaymentActivity with it. */
public final class StaticRowViewHolder extends DataViewHolder<PaymentTypeVO> {

    public StaticRowViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(PaymentTypeVO item) {
        show(R.id.tvName, item.getPaymentTypeName());
        // The listener is replaced on every bind, so a recycled row acts on the item it currently
        // shows rather than the one it showed before.
        itemView.setOnClickListener(new BookingClickListener(5, this, item));
    }
}
