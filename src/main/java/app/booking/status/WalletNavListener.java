/*
 * Gives WalletActivity one click listener type for two more navigation buttons; the mode fixed at
 * construction picks the screen onClick starts, and both branches start it from the wallet
 * activity.
 */
package app.booking.status;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.mti.driver.activity.CashOutListActivity;
import com.mm.mti.driver.activity.PaymentHistoryActivity;
import com.mm.mti.driver.activity.WalletActivity;
import com.mm.mti.driver.data.vos.CreditIncomeVO;

public final class WalletNavListener implements View.OnClickListener {
    public final WalletActivity wallet;
    public final int mode;

    // Mode 0 opens the payment history; any other mode opens the cash-out list.
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WalletActivity walletActivity = this.wallet;
                CreditIncomeVO creditIncomeVO = WalletActivity.lastCreditIncome;
                Context applicationContext = walletActivity.getApplicationContext();
                // The Intent uses the application context only to resolve the class; the activity
                // starts it, so payment history opens in the wallet's task without extra flags.
                walletActivity.startActivity(new Intent(applicationContext, PaymentHistoryActivity.class));
                return;
            default:
                WalletActivity currentWallet = this.wallet;
                CreditIncomeVO lastIncome = WalletActivity.lastCreditIncome;
                Context appContext = currentWallet.getApplicationContext();
                currentWallet.startActivity(new Intent(appContext, CashOutListActivity.class));
                return;
        }
    }

    /**
     * Any mode other than 0, negative values included, takes the cash-out branch, so only 0
     * reaches payment history.
     */
    public WalletNavListener(WalletActivity walletActivity, int mode) {
        this.mode = mode;
        this.wallet = walletActivity;
    }
}
