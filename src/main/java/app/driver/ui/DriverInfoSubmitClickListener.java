/*
 * Action 0 builds a DriverInfoRequest marked as registration step 1. It takes the trimmed name,
 * email, nrc and address fields, the fragment's owner and shift type codes, and the encoded images
 * held in static fields of RegisterFragment. It then refreshes the AppState ids from the first
 * stored profile, submits the request through the view model and observes driverInfoResponse with
 * a RegisterObserver. Any other action sends an EmptyRequest to preloadRegister and observes
 * registerPreloadResponse. Both branches show vpLoading before the request goes out and give the
 * observer the root view and fragment.
 */
package app.driver.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.register.DriverInfoRequest;
import com.mm.mti.driver.data.model.register.EmptyRequest;

import app.booking.DriverDao;
import app.booking.DriverProfile;
import app.callback2.MultiTask;
import internal.Checks;
import app.state.AppState;
import text.StringExtensions;

import java.util.ArrayList;

/**
 * Click handler of the driver info step: action 0 submits the driver info form,
 * any other action loads the register info.
 */
public final class DriverInfoSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final View rootView;
    public final RegisterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                View view2 = this.rootView;
                RegisterFragment registerFragment = this.fragment;
                TextInputEditText textInputEditText = RegisterFragment.frontLicenseField;
                Checks.checkNotNullParameter(view2, "$view");
                Checks.checkNotNullParameter(registerFragment, "this$0");
                // 0 is View.VISIBLE, so the loading view appears before any field is read or the
                // request is sent.
                view2.findViewById(R.id.vpLoading).setVisibility(0);
                DriverInfoRequest driverInfoRequest = new DriverInfoRequest();
                driverInfoRequest.setName(StringExtensions.trim(String.valueOf(((TextInputEditText) registerFragment.getCachedView(R.id.et_name)).getText())).toString());
                driverInfoRequest.setEmail(StringExtensions.trim(String.valueOf(((TextInputEditText) registerFragment.getCachedView(R.id.et_email)).getText())).toString());
                driverInfoRequest.setNrc(StringExtensions.trim(String.valueOf(((TextInputEditText) registerFragment.getCachedView(R.id.et_nrc)).getText())).toString());
                driverInfoRequest.setAddress(StringExtensions.trim(String.valueOf(((TextInputEditText) registerFragment.getCachedView(R.id.et_address)).getText())).toString());
                driverInfoRequest.setOwnerType(registerFragment.ownerTypeCode);
                View view3 = registerFragment.shiftSpinner;
                Checks.checkNotNull(view3);
                // The fragment's shift type is used only while the shift spinner is visible; when
                // it is invisible or gone the request carries 3. shiftSpinner must be non-null at
                // click time.
                driverInfoRequest.setShiftType(view3.getVisibility() == 0 ? registerFragment.shiftTypeCode : 3);
                driverInfoRequest.setProfilePhoto(RegisterFragment.profileBase64);
                driverInfoRequest.setDrivingLicenseFront(RegisterFragment.frontLicenseEncoded);
                driverInfoRequest.setDrivingLicenseBack(RegisterFragment.backLicenseEncoded);
                driverInfoRequest.setRegistrationStep(1);
                AppDatabase appDatabase = registerFragment.database;
                Checks.checkNotNull(appDatabase);
                DriverDao driverDao = appDatabase.driverDao();
                // The DAO fetched here is also stored in the fragment's profileDao field as a side
                // effect.
                registerFragment.profileDao = driverDao;
                Checks.checkNotNull(driverDao);
                ArrayList<DriverProfile> all = driverDao.getAll();
                // This runs before submitDriverInfo. With no stored profile, or a first profile
                // that is not enabled, AppState keeps whatever driver and session ids it held
                // before.
                if (!all.isEmpty() && all.get(0).enabled) {
                    AppState.driverId = all.get(0).getDriverId();
                    AppState.sessionId = all.get(0).getSessionId();
                }
                registerFragment.getViewModel().submitDriverInfo(driverInfoRequest);
                // Each click attaches another observer bound to the view lifecycle owner. LiveData
                // drops it when that owner is destroyed.
                registerFragment.getViewModel().driverInfoResponse.observe(registerFragment.getViewLifecycleOwner(), new RegisterObserver(view2, registerFragment));
                return;
            default:
                View view4 = this.rootView;
                RegisterFragment registerFragment2 = this.fragment;
                TextInputEditText textInputEditText2 = RegisterFragment.frontLicenseField;
                Checks.checkNotNullParameter(view4, "$view");
                Checks.checkNotNullParameter(registerFragment2, "this$0");
                EmptyRequest emptyRequest = new EmptyRequest();
                view4.findViewById(R.id.vpLoading).setVisibility(0);
                registerFragment2.getViewModel().preloadRegister(emptyRequest);
                // Same order as action 0: show loading, send the request, then observe. The
                // MultiTask receives the fragment and the root view.
                registerFragment2.getViewModel().registerPreloadResponse.observe(registerFragment2.getViewLifecycleOwner(), new MultiTask(2, registerFragment2, view4));
                return;
        }
    }

    public DriverInfoSubmitClickListener(View view, RegisterFragment registerFragment, int i) {
        this.action = i;
        this.rootView = view;
        this.fragment = registerFragment;
    }
}
