/*
 * Handles one tap in the settings bottom sheet, with the option index fixed at construction
 * choosing the screen. Each branch first dismisses the owning sheet and then starts its screen:
 * ride history for 0, the cash-out list for 1, or, for any other value, the intent from
 * MainActivity.createIntent. Intents are built from the sheet's host activity after the owner is
 * passed to a not-null check.
 */
package app.driver.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mm.mti.driver.activity.CashOutListActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.activity.RideHistoryActivity;

import ui.Checks;

public final class HistoryMenuClickListener implements View.OnClickListener {
    /**
     * Menu index: only 0 and 1 have their own screens, and every other value, negative ones
     * included, falls to the MainActivity branch.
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
                // The sheet is dismissed before the next screen is started, so it is already
                // closing when the new activity comes to the front.
                settingsBottomSheet.dismiss();
                FragmentActivity it = settingsBottomSheet.getActivity();
                // The intent is built only while the sheet is attached, because getActivity()
                // returns null once the fragment has no host activity.
                if (it != null) {
                    int i3 = RideHistoryActivity.DEFAULT_VALUE;
                    intent = new Intent(it, RideHistoryActivity.class);
                }
                settingsBottomSheet.startActivity(intent);
                return;
            case 1:
                int i4 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                FragmentActivity it2 = settingsBottomSheet.getActivity();
                if (it2 != null) {
                    intent = new Intent(it2, CashOutListActivity.class);
                }
                settingsBottomSheet.startActivity(intent);
                return;
            default:
                int i6 = SettingsBottomSheet.DEFAULT_POSITION;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                settingsBottomSheet.dismiss();
                FragmentActivity it3 = settingsBottomSheet.getActivity();
                if (it3 != null) {
                    // This branch takes its intent from MainActivity's own factory method instead
                    // of building a plain class intent as the other two branches do.
                    intent = MainActivity.createIntent(it3);
                }
                settingsBottomSheet.startActivity(intent);
                return;
        }
    }

    public HistoryMenuClickListener(SettingsBottomSheet settingsBottomSheet, int i) {
        this.option = i;
        this.owner = settingsBottomSheet;
    }
}
