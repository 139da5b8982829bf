/*
 * Sets the static ProfileActivity.roomPhotoIndex for the tapped vehicle photo button and then
 * calls the fragment's configureCache, touching no other state.
 */
package app.driver.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.activity.ProfileActivity;

import ui.Checks;

/** Picks which vehicle photo slot is filled next; kind selects the slot. */
public final class ProfileTabClickListener implements View.OnClickListener {
    /**
     * Maps to the slot index: 0 gives 5, 1 gives 1, and any other value gives 3.
     */
    public final int kind;
    public final VehicleInfoFragment2 fragment;

    public ProfileTabClickListener(VehicleInfoFragment2 vehicleInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = vehicleInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        VehicleInfoFragment2 vehicleInfoFragment = this.fragment;
        switch (kind) {
            case 0: {
                TextInputEditText licenseInput = VehicleInfoFragment2.vehicleLicenseInput;
                // Throws if the fragment is null, before the shared index is written.
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                // Kind 0 here writes the same 5 as kind 0 of ProfileActionClickListener; both
                // listeners share this one static field.
                ProfileActivity.roomPhotoIndex = 5;
                vehicleInfoFragment.configureCache();
                return;
            }
            case 1: {
                TextInputEditText licenseInput = VehicleInfoFragment2.vehicleLicenseInput;
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                ProfileActivity.roomPhotoIndex = 1;
                vehicleInfoFragment.configureCache();
                return;
            }
            default: {
                TextInputEditText licenseInput = VehicleInfoFragment2.vehicleLicenseInput;
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                ProfileActivity.roomPhotoIndex = 3;
                vehicleInfoFragment.configureCache();
                return;
            }
        }
    }
}
