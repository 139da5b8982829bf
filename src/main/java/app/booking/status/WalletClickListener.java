/*
 * Gives WalletActivity one click listener type for two navigation buttons; the mode chosen at
 * construction decides which screen onClick starts, and both branches start it from the wallet
 * activity.
 */
package app.booking.status;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.mti.driver.activity.CashOutListActivity;
import com.mm.mti.driver.activity.TopUpCreditWalletActivity;
import com.mm.mti.driver.activity.WalletActivity;
import com.mm.mti.driver.data.vos.CreditIncomeVO;

public final class WalletClickListener implements View.OnClickListener {
    public final WalletActivity wallet;
    public final int mode;

    // Mode 0 opens the cash-out list; any other mode opens the credit top-up screen.
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WalletActivity walletActivity = this.wallet;
                CreditIncomeVO creditIncomeVO = WalletActivity.lastCreditIncome;
                Context applicationContext = walletActivity.getApplicationContext();
                // The Intent uses the application context only to resolve the class; the activity
                // starts it, so the new screen opens in the wallet's own task without extra flags.
                walletActivity.startActivity(new Intent(applicationContext, CashOutListActivity.class));
                return;
            default:
                WalletActivity currentWallet = this.wallet;
                CreditIncomeVO lastIncome = WalletActivity.lastCreditIncome;
                Context appContext = currentWallet.getApplicationContext();
                currentWallet.startActivity(new Intent(appContext, TopUpCreditWalletActivity.class));
                return;
        }
    }

    /**
     * Any mode other than 0, negative values included, takes the top-up branch, so only 0 reaches
     * the cash-out list.
     */
    public WalletClickListener(WalletActivity walletActivity, int mode) {
        this.mode = mode;
        this.wallet = walletActivity;
    }
}
