/*
 * Handles settings-sheet options picked by the constructor's index, dismissing the owning sheet
 * before each launch. Index 0 opens EmergencyActivity from requireContext(). Index 1 copies the
 * sheet's creditIncome into the static WalletActivity.lastCreditIncome and then opens
 * WalletActivity. Any other value opens TopUpCreditWalletActivity. The last two branches build
 * their intent only while the sheet has a host activity.
 */
package app.driver.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mm.mti.driver.activity.EmergencyActivity;
import com.mm.mti.driver.activity.TopUpCreditWalletActivity;
import com.mm.mti.driver.activity.WalletActivity;
import com.mm.mti.driver.data.vos.CreditIncomeVO;

import ui.Checks;

public final class WalletMenuClickListener implements View.OnClickListener {
    /**
     * Menu index: values other than 0 and 1, negatives included, open the top-up screen.
     */
    public final int option;
    public final SettingsBottomSheet owner;

    @Override
    public final void onClick(View v) {
        int i = this.option;
        SettingsBottomSheet settingsBottomSheet = this.owner;
        Intent intent = null;
        switch (i) {
            case 0:
                int i2 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                // requireContext() throws IllegalStateException if the sheet is already detached.
                Context requireContext = settingsBottomSheet.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
                settingsBottomSheet.startActivity(new Intent(requireContext, EmergencyActivity.class));
                return;
            case 1:
                int i4 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                FragmentActivity it = settingsBottomSheet.getActivity();
                if (it != null) {
                    CreditIncomeVO previousCreditIncome = WalletActivity.lastCreditIncome;
                    // The static hand-off is written before the intent is created, and only when a
                    // host activity exists; a detached sheet leaves the earlier value in place.
                    WalletActivity.lastCreditIncome = settingsBottomSheet.creditIncome;
                    intent = new Intent(it, WalletActivity.class);
                }
                settingsBottomSheet.startActivity(intent);
                return;
            default:
                int i6 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                FragmentActivity it2 = settingsBottomSheet.getActivity();
                if (it2 != null) {
                    int i7 = TopUpCreditWalletActivity.DEFAULT_INDEX;
                    intent = new Intent(it2, TopUpCreditWalletActivity.class);
                }
                settingsBottomSheet.startActivity(intent);
                return;
        }
    }

    public WalletMenuClickListener(SettingsBottomSheet settingsBottomSheet, int i) {
        this.option = i;
        this.owner = settingsBottomSheet;
    }
}
