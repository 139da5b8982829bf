/*
 * Chooses 2 for action 0 and 4 for every other action, and stores it in the static
 * RegisterActivity.roomSide before calling configureCache on the fragment. The stored value stays
 * shared through RegisterActivity until another click replaces it.
 */
package app.driver.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.activity.RegisterActivity;

import internal.Checks;

/**
 * Sets the vehicle image side to pick (2 or 4) and reconfigures the cache of the
 * {@link VehicleInfoFragment}.
 */
public final class FlowStepTwoFourClickListener implements View.OnClickListener {
    public final int action;
    public final VehicleInfoFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any non-zero action, e.g. 1 or 6, takes the default branch and sets 4.
        switch (this.action) {
            case 0:
                VehicleInfoFragment vehicleInfoFragment = this.fragment;
                TextInputEditText textInputEditText = VehicleInfoFragment.editVehicleLicense;
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                RegisterActivity.roomSide = 2;
                vehicleInfoFragment.configureCache();
                return;
            default:
                VehicleInfoFragment vehicleInfoFragment2 = this.fragment;
                TextInputEditText textInputEditText2 = VehicleInfoFragment.editVehicleLicense;
                Checks.checkNotNullParameter(vehicleInfoFragment2, "this$0");
                RegisterActivity.roomSide = 4;
                vehicleInfoFragment2.configureCache();
                return;
        }
    }

    public FlowStepTwoFourClickListener(VehicleInfoFragment vehicleInfoFragment, int i) {
        this.action = i;
        this.fragment = vehicleInfoFragment;
    }
}
