/*
 * Each toggle of the switch copies its new checked state into the online flag of the first profile
 * in the list given at construction. It then writes the whole profile back through the sheet's
 * DriverDao and shows a short toast naming the new state. With an empty list nothing is stored and
 * no toast appears.
 */
package app.driver.ui;

import android.widget.CompoundButton;
import android.widget.Toast;

import app.booking.DriverDao;
import app.booking.DriverProfile;
import internal.Checks;

import java.util.List;

/**
 * Stores the auto accept switch state on the first driver profile and reports it with a toast.
 */
public final class AutoAcceptCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final List drivers;
    public final SettingsBottomSheet sheet;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        List list = this.drivers;
        SettingsBottomSheet settingsBottomSheet = this.sheet;
        int i = SettingsBottomSheet.DEFAULT_POSITION;
        Checks.checkNotNullParameter(list, "$drivers");
        Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
        if (!list.isEmpty()) {
            DriverProfile driverProfile = (DriverProfile) list.get(0);
            driverProfile.online = z;
            DriverDao driverDao = settingsBottomSheet.profileDao;
            Checks.checkNotNull(driverDao);
            // updateProfile takes every column, so the fields are passed back as read and only
            // online changes. The sheet's profileDao must already be set when the switch is
            // toggled.
            driverDao.updateProfile(driverProfile.name, driverProfile.phoneNo, driverProfile.email, driverProfile.nrc, driverProfile.address, driverProfile.profilePhoto, driverProfile.averageRating, driverProfile.remainingCredit, driverProfile.creditLimit, driverProfile.approveStatus, driverProfile.vehicleId, driverProfile.getDriverId(), driverProfile.online);
            // The final 0 is Toast.LENGTH_SHORT.
            Toast.makeText(settingsBottomSheet.requireContext(), z ? "Auto accept is enabled" : "Auto accept is disabled", 0).show();
        }
    }

    public AutoAcceptCheckedListener(List list, SettingsBottomSheet settingsBottomSheet) {
        this.drivers = list;
        this.sheet = settingsBottomSheet;
    }
}
