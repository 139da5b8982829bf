/*
 * Serves two fragments, and the action decides how the untyped fragment and payload fields are
 * cast. Action 0 treats them as a RegisterFragment2 and a RecyclerView, sends an EmptyRequest to
 * preloadRegister and observes registerPreloadResponse with a CallbackDispatcher. Any other action
 * treats them as a VehicleInfoFragment and a Ref.ObjectRef. It builds a step 2 VehicleInfoRequest,
 * loads all driver profiles into the ref, copies ids into AppState from an enabled first profile,
 * submits the request and observes vehicleInfoResponse with a ResponseHandler. Both branches show
 * vpLoading first.
 */
package app.driver.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import com.mm.mti.driver.data.model.register.VehicleInfoRequest;

import app.booking.DriverDao;
import app.booking.DriverProfile;
import app.callback2.CallbackDispatcher;
import app.driver.sync.ResponseHandler;
import internal.Checks;
import kotlin.jvm.internal.Ref;
import app.state.AppState;
import text.StringExtensions;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Click handler of the registration fragments: action 0 loads the register info into a
 * {@link RecyclerView}, any other action submits the vehicle info form.
 */
public final class VehicleSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final View rootView;
    /**
     * Cast by action in onClick, so pairing an action with the wrong fragment type throws
     * ClassCastException on click.
     */
    public final androidx.fragment.app.Fragment fragment;
    /**
     * A RecyclerView for action 0 and a Ref.ObjectRef of the driver list otherwise; the caller
     * must pass the type that matches the action.
     */
    public final Object payload;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                View view2 = this.rootView;
                RegisterFragment2 registerFragment2 = (RegisterFragment2) this.fragment;
                RecyclerView recyclerView = (RecyclerView) this.payload;
                HashMap<Integer, Integer> hashMap = RegisterFragment2.requestCache;
                Checks.checkNotNullParameter(view2, "$view");
                Checks.checkNotNullParameter(registerFragment2, "this$0");
                Checks.checkNotNullParameter(recyclerView, "$rec");
                view2.findViewById(R.id.vpLoading).setVisibility(0);
                EmptyRequest emptyRequest = new EmptyRequest();
                registerFragment2.getRegisterViewModel().preloadRegister(emptyRequest);
                // Each click attaches another observer, bound to the view lifecycle owner, that
                // receives the fragment and the recycler.
                registerFragment2.getRegisterViewModel().registerPreloadResponse.observe(registerFragment2.getViewLifecycleOwner(), new CallbackDispatcher(4, registerFragment2, recyclerView));
                return;
            default:
                View view3 = this.rootView;
                VehicleInfoFragment vehicleInfoFragment = (VehicleInfoFragment) this.fragment;
                // The ref is shared with the caller and the ResponseHandler, so assigning element
                // below makes this click's list visible to both.
                Ref.ObjectRef<Object> driverList = (Ref.ObjectRef<Object>) this.payload;
                TextInputEditText textInputEditText = VehicleInfoFragment.editVehicleLicense;
                Checks.checkNotNullParameter(view3, "$view");
                Checks.checkNotNullParameter(vehicleInfoFragment, "this$0");
                Checks.checkNotNullParameter(driverList, "$drivers");
                view3.findViewById(R.id.vpLoading).setVisibility(0);
                VehicleInfoRequest vehicleInfoRequest = new VehicleInfoRequest();
                vehicleInfoRequest.setVehicleNo(StringExtensions.trim(String.valueOf(((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_license_no)).getText())).toString());
                vehicleInfoRequest.setVehicleNoPreFix(StringExtensions.trim(String.valueOf(((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.et_prefix)).getText())).toString());
                vehicleInfoRequest.setVehicleModel(StringExtensions.trim(String.valueOf(((TextInputEditText) vehicleInfoFragment.getCachedView(R.id.ed_vehicle_model)).getText())).toString());
                vehicleInfoRequest.setVehicleTypeId(vehicleInfoFragment.selectedVehicleTypeId);
                // The images come from static fields of VehicleInfoFragment, so they hold values
                // shared across its instances.
                vehicleInfoRequest.setLicensePlate(VehicleInfoFragment.vehicleLicenseImage);
                vehicleInfoRequest.setWheelTaxBack(VehicleInfoFragment.wheelTaxBackImage);
                vehicleInfoRequest.setWheelTax(VehicleInfoFragment.wheelTaxImage);
                vehicleInfoRequest.setVehiclePictureFront(VehicleInfoFragment.vehicleLicenseFrontImage);
                vehicleInfoRequest.setVehiclePictureBack(VehicleInfoFragment.vehicleLicenseBackImage);
                // Step 2 follows the driver info submit, which sends step 1.
                vehicleInfoRequest.setRegistrationStep(2);
                AppDatabase appDatabase = vehicleInfoFragment.database;
                Checks.checkNotNull(appDatabase);
                DriverDao driverDao = appDatabase.driverDao();
                // As with profileDao in the driver info submit, the DAO is also stored in the
                // fragment's vehicleDao field.
                vehicleInfoFragment.vehicleDao = driverDao;
                Checks.checkNotNull(driverDao);
                Collection all = driverDao.getAll();
                driverList.element = all;
                // Ids move to AppState only for a present, enabled first profile, and this happens
                // before submitVehicleInfo; otherwise the earlier ids stay.
                if (!all.isEmpty() && ((DriverProfile) ((List) driverList.element).get(0)).enabled) {
                    AppState.driverId = ((DriverProfile) ((List) driverList.element).get(0)).getDriverId();
                    AppState.sessionId = ((DriverProfile) ((List) driverList.element).get(0)).getSessionId();
                }
                vehicleInfoFragment.getVehicleViewModel().submitVehicleInfo(vehicleInfoRequest);
                vehicleInfoFragment.getVehicleViewModel().vehicleInfoResponse.observe(vehicleInfoFragment.getViewLifecycleOwner(), new ResponseHandler(view3, vehicleInfoFragment, driverList, 4));
                return;
        }
    }

    public VehicleSubmitClickListener(View view, androidx.fragment.app.Fragment fragment, Object obj, int i) {
        this.action = i;
        this.rootView = view;
        this.fragment = fragment;
        this.payload = obj;
    }
}
