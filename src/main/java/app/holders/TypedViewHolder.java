/*
 * Binds one row of either the cash-out history or the top-up history, as chosen by type at
 * construction. bind casts the item to that type's model and fills each TextView through show, so
 * a field the server leaves empty hides its view. Any type other than 0 is treated as a top-up,
 * and the item must match the type or the cast throws.
 */
package app.holders;

import android.view.View;

import com.mm.mti.driver.R;
import com.mm.mti.driver.data.vos.CashOutHistoryVO;
import com.mm.mti.driver.model.Topup;

/**
 * Type 0: a cash-out request (view_holder_cash_out_history); type 1: a credit bought from the
 * wallet (view_holder_top_up_history).
 */
public final class TypedViewHolder extends DataViewHolder<Object> {
    public final int type;

    public TypedViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    @Override
    public void bind(Object item) {
        if (type == 0) {
            CashOutHistoryVO request = (CashOutHistoryVO) item;
            show(R.id.tvDate, request.getRequestedTime());
            show(R.id.tvAmount, request.getRequestedAmountText());
            show(R.id.tvStatus, request.getStatusDesc());
            show(R.id.tvAccountName, request.getAccountHolderName());
            show(R.id.tvAccountNumber, request.getAccountNumber());
            show(R.id.tvPaymentType, request.getPaymentType());
            show(R.id.tvRecord, request.getRequestNumber());
            show(R.id.tvDesc, request.getRequestedRemark());
            show(R.id.tvResponseDate, request.getResponsedTime());
            // The colour is applied after the status text is set, and only when the reply carries
            // a colour code.
            setColor(R.id.tvStatus, request.getStatusColorCode());
        } else {
            Topup topup = (Topup) item;
            show(R.id.tvDate, topup.getTopupTime());
            show(R.id.tvAmount, topup.getTopupAmountText());
            // String.valueOf never yields empty text, even for 0 or a null value, so the credit
            // points view is always visible.
            show(R.id.tvCreditPoints, String.valueOf(topup.getCreditPointAmount()));
            show(R.id.tvBefore, topup.getBeforeTopupText());
            show(R.id.tvAfter, topup.getAfterTopupText());
        }
    }

}
