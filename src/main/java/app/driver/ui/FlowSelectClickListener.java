/*
 * Each click writes one value into the static RegisterActivity.roomSide, chosen by the action
 * fixed at construction: 0 gives 5, 1 gives 1 and any other value gives 3. It then calls
 * configureCache on the fragment. roomSide is static, so the most recent click from any listener
 * decides what it holds.
 */
package app.driver.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.activity.RegisterActivity;

import internal.Checks;

/**
 * Sets the vehicle image side to pick and reconfigures the cache of the
 * {@link VehicleInfoFragment}.
 */
public final class FlowSelectClickListener implements View.OnClickListener {
    public final int action;
    public final VehicleInfoFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unknown actions fall to the default branch; for example, action 7 behaves like 2 and
        // sets 3. In every branch the assignment comes before configureCache.
        switch (this.action) {
            case 0:
                VehicleInfoFragment vehicleInfoFragment = this.fragment;
                TextInputEditText textInputEditText = VehicleInfoFragment.editVehicleLicense;
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                RegisterActivity.roomSide = 5;
                vehicleInfoFragment.configureCache();
                return;
            case 1:
                VehicleInfoFragment vehicleInfoFragment2 = this.fragment;
                TextInputEditText textInputEditText2 = VehicleInfoFragment.editVehicleLicense;
                Checks.checkNotNullParameter(vehicleInfoFragment2, "this$0");
                RegisterActivity.roomSide = 1;
                vehicleInfoFragment2.configureCache();
                return;
            default:
                VehicleInfoFragment vehicleInfoFragment3 = this.fragment;
                TextInputEditText textInputEditText3 = VehicleInfoFragment.editVehicleLicense;
                Checks.checkNotNullParameter(vehicleInfoFragment3, "this$0");
                RegisterActivity.roomSide = 3;
                vehicleInfoFragment3.configureCache();
                return;
        }
    }

    public FlowSelectClickListener(VehicleInfoFragment vehicleInfoFragment, int i) {
        this.action = i;
        this.fragment = vehicleInfoFragment;
    }
}
