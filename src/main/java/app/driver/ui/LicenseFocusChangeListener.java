/*
 * Acts only when focus leaves the field. It reads ed_license_no from the root view given at
 * construction and, if that text is not empty, pairs it with the trimmed et_prefix text in a
 * CheckVehicleRequest. It then shows vpLoading, asks the vehicle view model to check the vehicle,
 * and observes checkVehicleResponse with a ResultDispatcher bound to the view lifecycle.
 */
package app.driver.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.data.model.register.CheckVehicleRequest;

import app.callback.ResultDispatcher;
import internal.Checks;
import text.StringExtensions;

/**
 * Checks the entered vehicle number when the license number field loses focus.
 */
public final class LicenseFocusChangeListener implements View.OnFocusChangeListener {
    public final VehicleInfoFragment fragment;
    public final View rootView;

    public LicenseFocusChangeListener(VehicleInfoFragment vehicleInfoFragment, View view) {
        this.fragment = vehicleInfoFragment;
        this.rootView = view;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        VehicleInfoFragment vehicleInfoFragment = this.fragment;
        View view2 = this.rootView;
        TextInputEditText textInputEditText = VehicleInfoFragment.editVehicleLicense;
        Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
        Checks.checkNotNullParameter(view2, "$view");
        // Gaining focus does nothing. The check runs on every blur, so leaving the field twice
        // sends two requests and attaches two observers.
        if (!z) {
            String valueOf = String.valueOf(((TextInputEditText) view2.findViewById(R.id.ed_license_no)).getText());
            // The license number is compared and sent as typed, untrimmed; only the prefix is
            // trimmed.
            if (!Checks.areEqual(valueOf, "")) {
                String obj = StringExtensions.trim(String.valueOf(((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.et_prefix)).getText())).toString();
                CheckVehicleRequest checkVehicleRequest = new CheckVehicleRequest(obj, valueOf);
                vehicleInfoFragment.getCachedView(R.id.vpLoading).setVisibility(0);
                vehicleInfoFragment.getVehicleViewModel().checkVehicle(checkVehicleRequest);
                vehicleInfoFragment.getVehicleViewModel().checkVehicleResponse.observe(vehicleInfoFragment.getViewLifecycleOwner(), new ResultDispatcher(22, vehicleInfoFragment));
            }
            String.valueOf(((TextInputEditText) view2.findViewById(R.id.ed_license_no)).getText());
        }
    }
}
