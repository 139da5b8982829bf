/*
 * Starts the cash-out or top-up screen from the wallet when a button is tapped; mode, fixed when
 * the listener is built, decides which.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.mm.mti.driver.activity.CashOutActivity;
import com.mm.mti.driver.activity.TopUpActivity;
import com.mm.mti.driver.activity.WalletActivity;

/** The wallet's action buttons: mode 0 cashes out, any other mode buys credit from the wallet. */
public final class ActionClickListener implements View.OnClickListener {
    public final WalletActivity wallet;
    public final int mode;

    public ActionClickListener(WalletActivity walletActivity, int mode) {
        this.wallet = walletActivity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks CashOutActivity; for example, mode 1 and mode -1 both open TopUpActivity.
        Class<?> screen = mode == 0 ? CashOutActivity.class : TopUpActivity.class;
        // The intent is built on the application context but started from the wallet activity, so
        // the new screen opens in the wallet's task.
        wallet.startActivity(new Intent(wallet.getApplicationContext(), screen));
    }
}
