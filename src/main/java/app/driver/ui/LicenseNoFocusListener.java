/*
 * Starts a vehicle lookup when the license number field loses focus. Non-empty text and the
 * trimmed prefix go into a CheckVehicleRequest, and the loading overlay is shown. The result is
 * observed by VehicleDataObserver kind 1, which takes its vehicle-check branch.
 */
package app.driver.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.data.model.register.CheckVehicleRequest;

import text.Strings;
import ui.Checks;

/** Checks the entered vehicle number once the license field loses focus. */
public final class LicenseNoFocusListener implements View.OnFocusChangeListener {
    public final VehicleInfoFragment2 fragment;

    public LicenseNoFocusListener(VehicleInfoFragment2 vehicleInfoFragment) {
        this.fragment = vehicleInfoFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        VehicleInfoFragment2 vehicleInfoFragment = this.fragment;
        TextInputEditText textInputEditText = VehicleInfoFragment2.vehicleLicenseInput;
        Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
        // Gaining focus does nothing; only losing it can trigger the lookup.
        if (!hasFocus) {
            String licenseNo = String.valueOf(((TextInputEditText) vehicleInfoFragment.getRootView().findViewById(R.id.ed_license_no)).getText());
            // An empty license number sends no request. The license number is passed as typed,
            // untrimmed, while the prefix is trimmed.
            if (!Checks.areEqual(licenseNo, "")) {
                String prefix = Strings.trim(String.valueOf(((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.et_prefix)).getText())).toString();
                CheckVehicleRequest checkVehicleRequest = new CheckVehicleRequest(prefix, licenseNo);
                vehicleInfoFragment.findCachedView(R.id.vpLoading).setVisibility(0);
                vehicleInfoFragment.getViewModel().checkVehicle(checkVehicleRequest);
                // The vehicle-check branch that receives the reply hides the loading overlay on
                // both success and failure.
                vehicleInfoFragment.getViewModel().checkVehicleResponse.observe(vehicleInfoFragment.getViewLifecycleOwner(), new VehicleDataObserver(vehicleInfoFragment, 1));
            }
            String.valueOf(((TextInputEditText) vehicleInfoFragment.getRootView().findViewById(R.id.ed_license_no)).getText());
        }
    }
}
