/*
 * Binds one of two row layouts, the choice fixed per holder by variant: 0 treats the item as a
 * Row, and any other value treats it as a WalletHistoryVO. Row items set the divider and fill
 * either the payment fields or the status-line fields, depending on the row's type. Wallet items
 * fill date, description, amount and the balances before and after, and colour the amount.
 */
package holders;

import android.view.View;

import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.Row;
import com.mm.mti.driver.data.vos.WalletHistoryVO;

import app.holders.DataViewHolder;

/**
 * Variant 0: a row of the payment history (view_holder_payment_history), a Row the screen builds;
 * variant 1: a wallet transaction (view_holder_wallet_history).
 */
public final class DualLayoutViewHolder extends DataViewHolder<Object> {
    public final int variant;

    public DualLayoutViewHolder(View itemView, int variant) {
        super(itemView);
        this.variant = variant;
    }

    @Override
    public void bind(Object item) {
        // Because variant is fixed at construction, the adapter must give each holder items of the
        // matching type; any other pairing fails with ClassCastException at the casts below.
        if (variant == 0) {
            Row row = (Row) item;
            itemView.findViewById(R.id.divider).setVisibility(row instanceof Row.SixDash || row instanceof Row.FourDash ? View.VISIBLE : View.GONE);
            // Each field is filled only when the row has the matching type, and gets null
            // otherwise. For example, a row that is neither PayJoy nor StaticRow passes null to
            // all seven fields and, if it is a SixDash or FourDash, shows only the divider.
            Row.PayJoy payment = row instanceof Row.PayJoy ? (Row.PayJoy) row : null;
            show(R.id.tvDate, payment != null ? payment.getDate() : null);
            show(R.id.tvAmount, payment != null ? payment.getAmount() : null);
            show(R.id.tvDesc, payment != null ? payment.getMessage() : null);
            Row.StaticRow line = row instanceof Row.StaticRow ? (Row.StaticRow) row : null;
            show(R.id.tvTitle, line != null ? line.getTitle() : null);
            show(R.id.tvSubTitle, line != null ? line.getSubTitle() : null);
            show(R.id.tvStatus, line != null ? line.getStatus() : null);
            show(R.id.tvRecord, line != null ? line.getRecord() : null);
        } else {
            WalletHistoryVO txn = (WalletHistoryVO) item;
            show(R.id.tvDate, txn.getTxnTime());
            show(R.id.tvDesc, txn.getTxnTypeDesc());
            show(R.id.tvAmount, txn.getTxnAmountText());
            show(R.id.tvBefore, txn.getBeforeAmountText());
            show(R.id.tvAfter, txn.getAfterAmountText());
            // Only the amount's text takes the transaction type's colour code; nothing here sets a
            // colour for the other fields.
            setColor(R.id.tvAmount, txn.getTxnTypeColorCode());
        }
    }
}
