/*
 * Receives LiveData results for the vehicle info screen and updates the fragment from them,
 * choosing the branch by the kind set at construction. Kind 0 takes a RegisterPreloadResponse. On
 * success it appends the prefix and vehicle type names to the fragment's lists, fills the vehicle
 * type spinner and keeps the preload data; on failure it flags the empty state and shows the
 * server message. Any other kind takes the CheckVehicleResponse posted after
 * LicenseNoFocusListener's lookup: a found vehicle fills the form and loads five photos with
 * Glide, no vehicle clears them, and an error is toasted.
 */
package app.driver.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.data.model.register.CheckVehicleData;
import com.mm.mti.driver.data.model.register.CheckVehicleResponse;
import com.mm.mti.driver.data.model.register.ErrorToken;
import com.mm.mti.driver.data.model.register.RegisterPreloadData;
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse;
import com.mm.mti.driver.data.model.register.vehicleNoPrefixList;
import com.mm.mti.driver.data.model.register.vehicleTypeList;

import java.util.ArrayList;
import java.util.List;

import ui.Checks;

/**
 * Observes registration results for the vehicle info screen:
 * kind 0 handles the preload data, any other kind the vehicle check.
 */
public final class VehicleDataObserver implements Observer {
    /**
     * A value of 0 selects the preload branch; every other value selects the vehicle-check branch.
     */
    public final int kind;
    /**
     * The screen whose views, lists and static image strings this observer updates.
     */
    public final VehicleInfoFragment2 fragment;

    public VehicleDataObserver(VehicleInfoFragment2 vehicleInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = vehicleInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        VehicleInfoFragment2 vehicleInfoFragment = this.fragment;
        switch (kind) {
            case 0:
                RegisterPreloadResponse registerPreloadResponse = (RegisterPreloadResponse) obj;
                TextInputEditText textInputEditText = VehicleInfoFragment2.vehicleLicenseInput;
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                // A response code of 1 counts as success; any other code takes the failure path at
                // the end of this branch.
                if (registerPreloadResponse.getResponseCode() == 1) {
                    // The empty state is cleared before the data is read. The checkNotNull calls
                    // below throw if a success reply has no data or no prefix list.
                    vehicleInfoFragment.setEmptyState(false);
                    RegisterPreloadData data = registerPreloadResponse.getData();
                    Checks.checkNotNull(data);
                    List<vehicleNoPrefixList> prefixes = data.getVehicleNoPrefixList();
                    Checks.checkNotNull(prefixes);
                    // Names are appended without clearing the list first, so if this branch runs
                    // twice each name appears twice, and the list keeps any earlier entries.
                    for (vehicleNoPrefixList prefix : prefixes) {
                        ArrayList<String> prefixNames = vehicleInfoFragment.vehicleNoPrefixNames;
                        prefixNames.add(prefix.getName());
                    }
                    // An adapter is built only when at least one prefix name exists.
                    if (vehicleInfoFragment.vehicleNoPrefixNames.size() > 0) {
                        Context context = vehicleInfoFragment.getContext();
                        // getContext must be non-null, which holds only while the fragment is
                        // attached.
                        Checks.checkNotNull(context);
                        // The adapter wraps the fragment's list itself, so it holds the names just
                        // appended.
                        ArrayAdapter<String> prefixAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, vehicleInfoFragment.vehicleNoPrefixNames);
                        prefixAdapter.setDropDownViewResource(2131558733);
                    }
                    RegisterPreloadData typeData = registerPreloadResponse.getData();
                    Checks.checkNotNull(typeData);
                    List<vehicleTypeList> vehicleTypes = typeData.getVehicleTypeList();
                    Checks.checkNotNull(vehicleTypes);
                    // Vehicle type names are collected the same way, in server order, and are also
                    // appended onto any existing entries.
                    for (vehicleTypeList vehicleType : vehicleTypes) {
                        ArrayList<String> typeNames = vehicleInfoFragment.vehicleTypeNames;
                        typeNames.add(vehicleType.getVehicleTypeName());
                    }
                    // Only a non-empty type list gets an adapter. It uses the platform's simple
                    // spinner item layout and is set on spinner_vehicle_type, found from the root
                    // view.
                    if (vehicleInfoFragment.vehicleTypeNames.size() > 0) {
                        Context typeContext = vehicleInfoFragment.getContext();
                        Checks.checkNotNull(typeContext);
                        ArrayAdapter typeAdapter = new ArrayAdapter(typeContext, android.R.layout.simple_spinner_item, vehicleInfoFragment.vehicleTypeNames);
                        typeAdapter.setDropDownViewResource(2131558733);
                        ((AppCompatSpinner) vehicleInfoFragment.getRootView().findViewById(R.id.spinner_vehicle_type)).setAdapter(typeAdapter);
                    }
                    // The whole preload data is stored on the fragment last, after the lists are
                    // filled. The branch returns without touching the loading overlay.
                    RegisterPreloadData preloadData = registerPreloadResponse.getData();
                    Checks.checkNotNull(preloadData);
                    vehicleInfoFragment.preloadData = preloadData;
                    return;
                }
                // On failure, the empty state is shown and the server's response message is
                // toasted for the short duration. getActivity must be non-null, or checkNotNull
                // throws.
                vehicleInfoFragment.setEmptyState(true);
                Context activity = vehicleInfoFragment.getActivity();
                Checks.checkNotNull(activity);
                Toast.makeText(activity.getApplicationContext(), registerPreloadResponse.getResponseMessage(), 0).show();
                return;
            default:
                CheckVehicleResponse checkVehicleResponse = (CheckVehicleResponse) obj;
                TextInputEditText licenseInput = VehicleInfoFragment2.vehicleLicenseInput;
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                // Success hides the loading overlay first (8 is View.GONE), so it is gone even if
                // later steps throw.
                if (checkVehicleResponse.getResponseCode() == 1) {
                    vehicleInfoFragment.findCachedView(R.id.vpLoading).setVisibility(8);
                    CheckVehicleData checkData = checkVehicleResponse.getData();
                    Checks.checkNotNull(checkData);
                    // When the server returns vehicle info, the number, prefix and model fields
                    // take its values and the five photo fields show fixed file names. Each photo
                    // container is made visible (0 is View.VISIBLE) before its image loads.
                    if (checkData.getVehicleInfo() != null) {
                        ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_license_no)).setText(checkVehicleResponse.getData().getVehicleInfo().getVehicleNo());
                        ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.et_prefix)).setText(checkVehicleResponse.getData().getVehicleInfo().getVehicleNoPreFix());
                        ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_wheel_tax)).setText("WheelTaxFront.png");
                        ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_wheel_tax_back)).setText("WheelTaxBack.png");
                        ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_vehicle_license)).setText("Vehicle.png");
                        ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_vehicle_license_front)).setText("FrontRoom.png");
                        ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_vehicle_license_back)).setText("BackRoom.png");
                        ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_vehicle_model)).setText(checkVehicleResponse.getData().getVehicleInfo().getVehicleModel());
                        ((ConstraintLayout) vehicleInfoFragment.findCachedView(R.id.container_wheel_tax)).setVisibility(0);
                        // Each image needs a non-null activity; checkNotNull throws if the
                        // fragment was detached before the reply arrived.
                        Context wheelTaxContext = vehicleInfoFragment.getActivity();
                        Checks.checkNotNull(wheelTaxContext);
                        // Glide loads the wheel tax URL with the application context and shows the
                        // given placeholder drawable until the image arrives. The casts only
                        // restore the RequestBuilder type.
                        RequestBuilder<Drawable> wheelTaxRequest = (RequestBuilder) ((RequestBuilder) Glide.with(wheelTaxContext.getApplicationContext()).load(checkVehicleResponse.getData().getVehicleInfo().getWheelTax())).placeholder(2131231131);
                        AppCompatImageView wheelTaxView = (AppCompatImageView) vehicleInfoFragment.findCachedView(R.id.iv_wheel_tax);
                        Checks.checkNotNull(wheelTaxView);
                        wheelTaxRequest.into(wheelTaxView);
                        // The static wheelTaxImage is reset to an empty string only when the
                        // server URL is non-empty; an empty URL leaves any earlier value in place.
                        if (!Checks.areEqual(checkVehicleResponse.getData().getVehicleInfo().getWheelTax(), "")) {
                            VehicleInfoFragment2.wheelTaxImage = "";
                        }
                        ((ConstraintLayout) vehicleInfoFragment.findCachedView(R.id.container_wheel_tax_back)).setVisibility(0);
                        Context wheelTaxBackContext = vehicleInfoFragment.getActivity();
                        Checks.checkNotNull(wheelTaxBackContext);
                        // The same pattern repeats for the back wheel tax, the license plate, and
                        // the front and back vehicle pictures, each with its own container, image
                        // view and static string.
                        RequestBuilder<Drawable> wheelTaxBackRequest = (RequestBuilder) ((RequestBuilder) Glide.with(wheelTaxBackContext.getApplicationContext()).load(checkVehicleResponse.getData().getVehicleInfo().getWheelTaxBack())).placeholder(2131231131);
                        AppCompatImageView wheelTaxBackView = (AppCompatImageView) vehicleInfoFragment.findCachedView(R.id.iv_wheel_tax_back);
                        Checks.checkNotNull(wheelTaxBackView);
                        wheelTaxBackRequest.into(wheelTaxBackView);
                        if (!Checks.areEqual(checkVehicleResponse.getData().getVehicleInfo().getWheelTaxBack(), "")) {
                            VehicleInfoFragment2.wheelTaxBackImage = "";
                        }
                        ((ConstraintLayout) vehicleInfoFragment.findCachedView(R.id.container_vehicle_license)).setVisibility(0);
                        Context licenseContext = vehicleInfoFragment.getActivity();
                        Checks.checkNotNull(licenseContext);
                        RequestBuilder<Drawable> licenseRequest = (RequestBuilder) ((RequestBuilder) Glide.with(licenseContext.getApplicationContext()).load(checkVehicleResponse.getData().getVehicleInfo().getLicensePlate())).placeholder(2131231131);
                        AppCompatImageView licenseView = (AppCompatImageView) vehicleInfoFragment.findCachedView(R.id.iv_vehicle_license);
                        Checks.checkNotNull(licenseView);
                        licenseRequest.into(licenseView);
                        if (!Checks.areEqual(checkVehicleResponse.getData().getVehicleInfo().getLicensePlate(), "")) {
                            VehicleInfoFragment2.licensePlateImage = "";
                        }
                        ((ConstraintLayout) vehicleInfoFragment.findCachedView(R.id.container_vehicle_license_front)).setVisibility(0);
                        Context frontContext = vehicleInfoFragment.getActivity();
                        Checks.checkNotNull(frontContext);
                        RequestBuilder<Drawable> frontRequest = (RequestBuilder) ((RequestBuilder) Glide.with(frontContext.getApplicationContext()).load(checkVehicleResponse.getData().getVehicleInfo().getVehiclePictureFront())).placeholder(2131231131);
                        AppCompatImageView frontView = (AppCompatImageView) vehicleInfoFragment.findCachedView(R.id.iv_vehicle_license_front);
                        Checks.checkNotNull(frontView);
                        frontRequest.into(frontView);
                        if (!Checks.areEqual(checkVehicleResponse.getData().getVehicleInfo().getVehiclePictureFront(), "")) {
                            VehicleInfoFragment2.vehicleLicenseFrontImage = "";
                        }
                        ((ConstraintLayout) vehicleInfoFragment.findCachedView(R.id.container_vehicle_license_back)).setVisibility(0);
                        Context backContext = vehicleInfoFragment.getActivity();
                        Checks.checkNotNull(backContext);
                        RequestBuilder<Drawable> backRequest = (RequestBuilder) ((RequestBuilder) Glide.with(backContext.getApplicationContext()).load(checkVehicleResponse.getData().getVehicleInfo().getVehiclePictureBack())).placeholder(2131231131);
                        AppCompatImageView backView = (AppCompatImageView) vehicleInfoFragment.findCachedView(R.id.iv_vehicle_license_back);
                        Checks.checkNotNull(backView);
                        backRequest.into(backView);
                        if (!Checks.areEqual(checkVehicleResponse.getData().getVehicleInfo().getVehiclePictureBack(), "")) {
                            // Both outcomes return here, so the clearing below runs only when the
                            // vehicle info is null.
                            VehicleInfoFragment2.vehicleLicenseBackImage = "";
                            return;
                        }
                        return;
                    }
                    ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_wheel_tax)).setText("");
                    ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_wheel_tax_back)).setText("");
                    ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_vehicle_license)).setText("");
                    ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_vehicle_license_front)).setText("");
                    ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_vehicle_license_back)).setText("");
                    ((TextInputEditText) vehicleInfoFragment.findCachedView(R.id.ed_vehicle_model)).setText("");
                    ((ConstraintLayout) vehicleInfoFragment.findCachedView(R.id.container_wheel_tax)).setVisibility(8);
                    ((ConstraintLayout) vehicleInfoFragment.findCachedView(R.id.container_wheel_tax_back)).setVisibility(8);
                    ((ConstraintLayout) vehicleInfoFragment.findCachedView(R.id.container_vehicle_license)).setVisibility(8);
                    ((ConstraintLayout) vehicleInfoFragment.findCachedView(R.id.container_vehicle_license_front)).setVisibility(8);
                    ((ConstraintLayout) vehicleInfoFragment.findCachedView(R.id.container_vehicle_license_back)).setVisibility(8);
                    // With no vehicle info, the photo and model fields above were blanked and all
                    // five containers hidden, while the typed license number and prefix stay. The
                    // five static image strings are cleared without condition, unlike the
                    // found-vehicle path.
                    VehicleInfoFragment2.wheelTaxImage = "";
                    VehicleInfoFragment2.wheelTaxBackImage = "";
                    VehicleInfoFragment2.licensePlateImage = "";
                    VehicleInfoFragment2.vehicleLicenseFrontImage = "";
                    VehicleInfoFragment2.vehicleLicenseBackImage = "";
                    return;
                }
                // On failure, the toast shows the first error token's message when the error list
                // is non-empty, and the response message otherwise. For example, a reply with two
                // tokens shows only the first.
                String message;
                Context errorContext;
                if (checkVehicleResponse.getError() == null || checkVehicleResponse.getError().isEmpty()) {
                    errorContext = vehicleInfoFragment.getActivity();
                    Checks.checkNotNull(errorContext);
                    message = checkVehicleResponse.getResponseMessage();
                } else {
                    List<ErrorToken> errors = checkVehicleResponse.getError();
                    Checks.checkNotNull(errors);
                    message = errors.get(0).getErrorMessage();
                    errorContext = vehicleInfoFragment.getActivity();
                    Checks.checkNotNull(errorContext);
                }
                Toast.makeText(errorContext.getApplicationContext(), message, 0).show();
                // The loading overlay is hidden after the toast, so both success and failure of
                // the vehicle check remove it.
                vehicleInfoFragment.findCachedView(R.id.vpLoading).setVisibility(8);
                return;
        }
    }
}
