/*
 * Routes taps on settings-sheet options by the index given at construction. Every branch dismisses
 * the owning sheet before it starts a screen. Index 0 opens WebViewActivity and index 1 opens
 * NotificationActivity, both from requireContext(). Index 2 opens PaymentHistoryActivity and any
 * other value opens ChangeLanguageActivity, both built from getActivity().
 */
package app.driver.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mm.mti.driver.activity.ChangeLanguageActivity;
import com.mm.mti.driver.activity.NotificationActivity;
import com.mm.mti.driver.activity.PaymentHistoryActivity;
import com.mm.mti.driver.activity.WebViewActivity;

import ui.Checks;

public final class SupportMenuClickListener implements View.OnClickListener {
    /**
     * Menu index: 0, 1 and 2 have their own screens, and any other value goes to the
     * ChangeLanguageActivity branch.
     */
    public final int option;
    public final SettingsBottomSheet owner;

    @Override
    public final void onClick(View v) {
        int i = this.option;
        SettingsBottomSheet settingsBottomSheet = this.owner;
        // Shared by the two getActivity() branches, and left null when the sheet has no host
        // activity.
        Intent intent = null;
        switch (i) {
            case 0:
                int i2 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                // requireContext() throws IllegalStateException once the sheet is detached, so
                // branches 0 and 1 fail at once instead of skipping intent construction as
                // branches 2 and 3 do.
                Context requireContext = settingsBottomSheet.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The activity is started with a plain class intent that carries no extras.
                settingsBottomSheet.startActivity(new Intent(requireContext, WebViewActivity.class));
                return;
            case 1:
                int i4 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                int i5 = NotificationActivity.DEFAULT_VALUE;
                Context requireContext2 = settingsBottomSheet.requireContext();
                Checks.checkNotNullExpressionValue(requireContext2, "requireContext()");
                settingsBottomSheet.startActivity(new Intent(requireContext2, NotificationActivity.class));
                return;
            case 2:
                int i6 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                FragmentActivity it = settingsBottomSheet.getActivity();
                if (it != null) {
                    intent = new Intent(it, PaymentHistoryActivity.class);
                }
                settingsBottomSheet.startActivity(intent);
                return;
            default:
                int i8 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                FragmentActivity it2 = settingsBottomSheet.getActivity();
                if (it2 != null) {
                    intent = new Intent(it2, ChangeLanguageActivity.class);
                }
                settingsBottomSheet.startActivity(intent);
                return;
        }
    }

    public SupportMenuClickListener(SettingsBottomSheet settingsBottomSheet, int i) {
        this.option = i;
        this.owner = settingsBottomSheet;
    }
}
