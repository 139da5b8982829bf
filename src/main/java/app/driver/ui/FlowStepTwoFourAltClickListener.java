/*
 * Writes 2 to the static RegisterActivity.roomSide when the action fixed at construction is 0, and
 * 4 for any other action. It then calls configureCache; in both branches the assignment comes
 * before the call. Because roomSide is static, the latest click across all listeners that set it
 * decides its value.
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
public final class FlowStepTwoFourAltClickListener implements View.OnClickListener {
    public final int action;
    public final VehicleInfoFragment fragment;

    public FlowStepTwoFourAltClickListener(VehicleInfoFragment vehicleInfoFragment, int i) {
        this.action = i;
        this.fragment = vehicleInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is tested, so action 1 and action 9 both give 4.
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
}
