/*
 * Handles taps on the vehicle info screen according to kind. Kinds 0 and 2, and any other value
 * except 1, store a photo slot number (5, 2 and 4) in the static ProfileActivity.roomPhotoIndex
 * and then call the fragment's configureCache. Kind 1 sends an empty preload request through the
 * view model and observes its response.
 */
package app.driver.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.ProfileActivity;
import com.mm.mti.driver.data.model.register.EmptyRequest;

import app.chat.support.TaggedObserver;
import ui.Checks;

/** Click actions of the vehicle info screen; kind 1 sends the empty request, the others pick a photo slot. */
public final class ProfileActionClickListener implements View.OnClickListener {
    /**
     * Kind 3 and any unlisted value fall to the default branch and use slot 4.
     */
    public final int kind;
    public final VehicleInfoFragment2 fragment;

    public ProfileActionClickListener(VehicleInfoFragment2 vehicleInfoFragment, int kind) {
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
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                // The slot index is static and shared with ProfileTabClickListener, which also
                // writes it, so the last tap sets its value.
                ProfileActivity.roomPhotoIndex = 5;
                vehicleInfoFragment.configureCache();
                return;
            }
            case 1: {
                TextInputEditText licenseInput = VehicleInfoFragment2.vehicleLicenseInput;
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                EmptyRequest emptyRequest = new EmptyRequest();
                // The request is submitted before the overlay is shown and the observer attached.
                // The reply arrives through registerPreloadResponse, bound to the view lifecycle.
                vehicleInfoFragment.getViewModel().preloadRegister(emptyRequest);
                vehicleInfoFragment.getRootView().findViewById(R.id.vpLoading).setVisibility(0);
                vehicleInfoFragment.getViewModel().registerPreloadResponse.observe(vehicleInfoFragment.getViewLifecycleOwner(), new TaggedObserver(13, vehicleInfoFragment));
                return;
            }
            case 2: {
                TextInputEditText licenseInput = VehicleInfoFragment2.vehicleLicenseInput;
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                ProfileActivity.roomPhotoIndex = 2;
                vehicleInfoFragment.configureCache();
                return;
            }
            default: {
                TextInputEditText licenseInput = VehicleInfoFragment2.vehicleLicenseInput;
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                ProfileActivity.roomPhotoIndex = 4;
                vehicleInfoFragment.configureCache();
                return;
            }
        }
    }
}
