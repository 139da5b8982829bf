/*
 * Sends taps on the wallet screen to one of two history screens. Kind 0 opens
 * WalletHistoryActivity and any other kind opens PaymentHistoryActivity. Both are started from the
 * held WalletActivity with an Intent built on its application context.
 */
package app.booking.status;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.mti.driver.activity.PaymentHistoryActivity;
import com.mm.mti.driver.activity.WalletActivity;
import com.mm.mti.driver.activity.WalletHistoryActivity;
import com.mm.mti.driver.data.vos.CreditIncomeVO;

import ui.Checks;

public final class WalletClickListener2
implements View.OnClickListener {
    public final int kind;
    public final WalletActivity activity;

    /**
     * The argument order is activity then kind, the reverse of the other listeners in this
     * package.
     */
    public WalletClickListener2(WalletActivity walletActivity, int n2) {
        this.kind = n2;
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 is singled out; every other value, negatives included, takes the default
        // branch.
        switch (this.kind) {
            default: {
                WalletActivity walletActivity = this.activity;
                CreditIncomeVO creditIncomeVO = WalletActivity.lastCreditIncome;
                Checks.checkNotNullParameter(walletActivity, "this$0");
                Context context = walletActivity.getApplicationContext();
                Checks.checkNotNullExpressionValue(context, "applicationContext");
                walletActivity.startActivity(new Intent(context, PaymentHistoryActivity.class));
                return;
            }
            case 0: 
        }
        WalletActivity walletActivity = this.activity;
        CreditIncomeVO creditIncomeVO = WalletActivity.lastCreditIncome;
        Checks.checkNotNullParameter(walletActivity, "this$0");
        Context context = walletActivity.getApplicationContext();
        Checks.checkNotNullExpressionValue(context, "applicationContext");
        Intent intent = new Intent(context, WalletHistoryActivity.class);
        walletActivity.startActivity(intent);
    }
}
