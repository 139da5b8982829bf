/*
 * Handles taps on settings-sheet options, with the index given at construction choosing the
 * action. Each branch dismisses the owning sheet first. Index 0 opens LostAndFoundActivity from
 * the sheet's context, index 1 opens WalletHistoryActivity from its host activity, and any other
 * value shows a ConfirmationDialog whose title and description come from two string resources.
 */
package app.driver.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.mti.driver.activity.LostAndFoundActivity;
import com.mm.mti.driver.activity.WalletHistoryActivity;

import app.dialog.ConfirmationDialog;
import ui.Checks;

public final class SideMenuClickListener implements View.OnClickListener {
    /**
     * Menu index: only 0 and 1 have their own branches, and every other value opens the
     * confirmation dialog.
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
                int i3 = LostAndFoundActivity.INITIAL_VALUE;
                // requireContext() throws IllegalStateException if the sheet is already detached,
                // so this branch fails at once instead of skipping intent construction as branch 1
                // does.
                Context requireContext = settingsBottomSheet.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
                settingsBottomSheet.startActivity(new Intent(requireContext, LostAndFoundActivity.class));
                return;
            case 1:
                int i4 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                FragmentActivity it = settingsBottomSheet.getActivity();
                // The intent is built only while the sheet still has a host activity.
                if (it != null) {
                    intent = new Intent(it, WalletHistoryActivity.class);
                }
                settingsBottomSheet.startActivity(intent);
                return;
            default:
                int i6 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                String string = settingsBottomSheet.getString(2131951843);
                Checks.checkNotNullExpressionValue(string, "getString(R.string.confirm)");
                String string2 = settingsBottomSheet.getString(2131951845);
                Checks.checkNotNullExpressionValue(string2, "getString(R.string.confirm_logout)");
                // Title and description go to the dialog through static fields set before it is
                // built and shown. Being static, they stay in place for any other
                // ConfirmationDialog until they are overwritten.
                ConfirmationDialog.title = string;
                ConfirmationDialog.description = string2;
                DialogFragment confirmDialog = new ConfirmationDialog();
                // The dialog is shown through the host activity's fragment manager under the tag
                // "dialog", and that manager remains after the sheet is dismissed above.
                FragmentManager supportFragmentManager = settingsBottomSheet.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                confirmDialog.show(transaction, "dialog");
                return;
        }
    }

    public SideMenuClickListener(SettingsBottomSheet settingsBottomSheet, int i) {
        this.option = i;
        this.owner = settingsBottomSheet;
    }
}
