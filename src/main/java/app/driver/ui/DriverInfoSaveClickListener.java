package app.driver.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.ProfileActivity;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.register.DriverInfoRequest;

import java.util.Collection;
import java.util.List;

import app.booking.DriverDao;
import app.booking.DriverProfile;
import app.state.AppState;
import app.chat.support.MappedObserver;
import text.Strings;
import ui.Checks;
import ui.DriverList;

/** Click actions of the driver profile screen; kind 0 picks the license photo, the others save the driver info. */
public final class DriverInfoSaveClickListener implements View.OnClickListener {
    /**
     * Kind 0 picks the license photo as slot 1. Any other kind saves the driver info.
     */
    public final int kind;
    public final ProfileFragment2 fragment;

    public DriverInfoSaveClickListener(ProfileFragment2 profileFragment2, int kind) {
        this.kind = kind;
        this.fragment = profileFragment2;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ProfileFragment2 profileFragment2 = this.fragment;
        switch (kind) {
            case 0: {
                AppCompatSpinner spinner = ProfileFragment2.shiftSpinner;
                Checks.checkNotNullParameter(profileFragment2, "this$0");
                ProfileActivity.licensePhotoIndex = 1;
                profileFragment2.openImagePicker();
                return;
            }
            default: {
                AppCompatSpinner spinner = ProfileFragment2.shiftSpinner;
                Checks.checkNotNullParameter(profileFragment2, "this$0");
                // This is the only cached view here that is null-checked. When it is absent, the
                // save still goes ahead.
                View loadingView = profileFragment2.findCachedView(R.id.vpLoading);
                if (loadingView != null) {
                    loadingView.setVisibility(0);
                }
                DriverInfoRequest driverInfoRequest = new DriverInfoRequest();
                driverInfoRequest.setName(Strings.trim(String.valueOf(((TextInputEditText) profileFragment2.findCachedView(R.id.et_name)).getText())).toString());
                driverInfoRequest.setEmail(Strings.trim(String.valueOf(((TextInputEditText) profileFragment2.findCachedView(R.id.et_email)).getText())).toString());
                driverInfoRequest.setNrc(Strings.trim(String.valueOf(((TextInputEditText) profileFragment2.findCachedView(R.id.et_nrc)).getText())).toString());
                driverInfoRequest.setAddress(Strings.trim(String.valueOf(((TextInputEditText) profileFragment2.findCachedView(R.id.et_address)).getText())).toString());
                driverInfoRequest.setOwnerType(profileFragment2.ownerTypeCode);
                View shiftSpinnerView = ProfileFragment2.shiftSpinner;
                Checks.checkNotNull(shiftSpinnerView);
                // Shift type 3 is sent while the shift spinner is hidden. The chosen shiftTypeCode
                // is used only while the spinner is visible (0 is View.VISIBLE).
                int shiftType = 3;
                if (shiftSpinnerView.getVisibility() == 0) {
                    shiftType = profileFragment2.shiftTypeCode;
                }
                driverInfoRequest.setShiftType(shiftType);
                // An empty encoded image is sent as an empty string.
                driverInfoRequest.setProfilePhoto(ProfileActivity.encodedImage.length() > 0 ? ProfileActivity.encodedImage : "");
                driverInfoRequest.setDrivingLicenseFront(ProfileFragment2.frontImageBase64);
                driverInfoRequest.setDrivingLicenseBack(ProfileFragment2.backImageBase64);
                driverInfoRequest.setRegistrationStep(1);
                AppDatabase appDatabase = profileFragment2.database;
                Checks.checkNotNull(appDatabase);
                // The DAO is stored on the fragment in sessionHolder and read back just below.
                profileFragment2.sessionHolder = appDatabase.routeDao();
                DriverList driverList = new DriverList();
                DriverDao driverDao = profileFragment2.sessionHolder;
                Checks.checkNotNull(driverDao);
                // Every stored driver row is read. The same list goes to the result observer.
                Collection drivers = driverDao.getAll();
                driverList.list = drivers;
                // Only the first row counts, and only when it is enabled. With no rows, or a
                // disabled first row, AppState keeps its earlier driverId and sessionId.
                if (!drivers.isEmpty() && ((DriverProfile) ((List) driverList.list).get(0)).enabled) {
                    AppState.driverId = ((DriverProfile) ((List) driverList.list).get(0)).driverId;
                    AppState.sessionId = ((DriverProfile) ((List) driverList.list).get(0)).sessionId;
                }
                profileFragment2.getViewModel().saveDriverInfo(driverInfoRequest);
                // MappedObserver kind 6 receives the driverList read above, not a fresh query.
                profileFragment2.getViewModel().driverInfoResponse.observe(profileFragment2.getViewLifecycleOwner(), new MappedObserver(6, profileFragment2, driverList));
                return;
            }
        }
    }
}
