/*
 * Dispatches on the action fixed at construction. Actions 0 and 2 and any value besides 0, 1 and 2
 * store 5, 1 and 3 in the static RegisterActivity.roomSide and then call configureCache, matching
 * FlowSelectClickListener with shifted action numbers. Action 1 instead asks the
 * DriverInformationViewModel for driver information with an EmptyRequest and shows vpLoading when
 * it is found. It then observes driverInformation with a TaskDispatcher bound to the view
 * lifecycle.
 */
package app.driver.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.RegisterActivity;
import com.mm.mti.driver.data.model.register.EmptyRequest;

import app.driver.viewmodel.DriverInformationViewModel;
import app.taskdispatch.TaskDispatcher;
import internal.Checks;

/**
 * Click handler of the {@link VehicleInfoFragment}: action 1 fetches the driver information,
 * the other actions set the vehicle image side to pick and reconfigure the cache.
 */
public final class FlowStepFetchClickListener implements View.OnClickListener {
    public final int action;
    public final VehicleInfoFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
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
                ((DriverInformationViewModel) vehicleInfoFragment2.registerViewModel.getValue()).fetchDriverInformation(new EmptyRequest());
                // getCachedView may return null here, so the loading view is shown only when it is
                // found.
                View cachedView = vehicleInfoFragment2.getCachedView(R.id.vpLoading);
                if (cachedView != null) {
                    cachedView.setVisibility(0);
                }
                ((DriverInformationViewModel) vehicleInfoFragment2.registerViewModel.getValue()).driverInformation.observe(vehicleInfoFragment2.getViewLifecycleOwner(), new TaskDispatcher(17, vehicleInfoFragment2));
                return;
            case 2:
                VehicleInfoFragment vehicleInfoFragment3 = this.fragment;
                TextInputEditText textInputEditText3 = VehicleInfoFragment.editVehicleLicense;
                Checks.checkNotNullParameter(vehicleInfoFragment3, "this$0");
                RegisterActivity.roomSide = 1;
                vehicleInfoFragment3.configureCache();
                return;
            // Any action other than 0, 1 and 2 lands here; for example, 3 sets roomSide to 3.
            default:
                VehicleInfoFragment vehicleInfoFragment4 = this.fragment;
                TextInputEditText textInputEditText4 = VehicleInfoFragment.editVehicleLicense;
                Checks.checkNotNullParameter(vehicleInfoFragment4, "this$0");
                RegisterActivity.roomSide = 3;
                vehicleInfoFragment4.configureCache();
                return;
        }
    }

    public FlowStepFetchClickListener(VehicleInfoFragment vehicleInfoFragment, int i) {
        this.action = i;
        this.fragment = vehicleInfoFragment;
    }
}
