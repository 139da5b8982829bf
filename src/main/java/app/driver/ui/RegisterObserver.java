/*
 * Reacts to LiveData emissions for the registration screen and casts each emitted object according
 * to mode. A preload response with code 1 fills the fragment's two name lists from owner types and
 * shift types, binds each non-empty list to its spinner and keeps the preload data on the
 * fragment; any other code shows the empty state and a long toast. A driver info response first
 * hides the loader. With code 1 it swaps in VehicleInfoFragment and may rewrite the stored driver
 * profile; otherwise it toasts the first error message or the response message.
 */
package app.driver.ui;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.R;
import com.mm.mti.driver.data.db.AppDatabase;
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation;
import com.mm.mti.driver.data.model.register.DriverInfoResponse;
import com.mm.mti.driver.data.model.register.ErrorToken;
import com.mm.mti.driver.data.model.register.RegisterPreloadData;
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse;
import com.mm.mti.driver.data.model.register.UserModel;
import com.mm.mti.driver.data.model.register.ownerTypeList;
import com.mm.mti.driver.data.model.register.shiftTypeList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.booking.DriverDao;
import app.booking.DriverProfile;
import ui.Checks;

// Mode 0 handles the registration preload response, mode 1 the driver info response.
public final class RegisterObserver implements Observer {
    /**
     * Fixed by which constructor is used, since the two constructors differ only in argument
     * order.
     */
    public final int mode;
    public final RegisterFragment fragment;
    public final View view;

    /**
     * The (View, fragment) argument order selects mode 1, the driver info handler; the reversed
     * order in the next constructor selects mode 0.
     */
    public RegisterObserver(View view, RegisterFragment fragment) {
        this.mode = 1;
        this.view = view;
        this.fragment = fragment;
    }

    public RegisterObserver(RegisterFragment fragment, View view) {
        this.mode = 0;
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * The cast of obj depends on mode, so feeding the other response type to this observer throws
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        int i2 = this.mode;
        View view2 = this.view;
        RegisterFragment register = this.fragment;
        switch (i2) {
            case 0:
                RegisterPreloadResponse response = (RegisterPreloadResponse) obj;
                TextInputEditText textInputEditText = RegisterFragment.frontLicenseField;
                Checks.checkNotNullParameter(register, "this$0");
                Checks.checkNotNullParameter(view2, "$view");
                // Only code 1 counts as success; any other code, 0 included, goes to the
                // empty-state path below.
                if (response.getResponseCode() == 1) {
                    register.setEmptyState(false);
                    RegisterPreloadData data = response.getData();
                    Checks.checkNotNull(data);
                    List<ownerTypeList> ownerTypeList2 = data.getOwnerTypeList();
                    Checks.checkNotNull(ownerTypeList2);
                    // Descriptions are appended to the fragment's existing list, which is not
                    // cleared here. The adapter below wraps that same list object, so later
                    // changes to the list show up in the spinner.
                    for (ownerTypeList next : ownerTypeList2) {
                        ArrayList<String> arrayList = register.frontFileNames;
                        arrayList.add(next.getDesc());
                    }
                    // With no owner types no adapter is set, and the spinner keeps whatever
                    // adapter it had before.
                    if (register.frontFileNames.size() > 0) {
                        Context activity = register.requireContext();
                        ArrayList<String> arrayList2 = register.frontFileNames;
                        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, arrayList2);
                        // The drop-down layout is a raw resource number, the same one used for the
                        // shift spinner.
                        arrayAdapter.setDropDownViewResource(2131558733);
                        ((AppCompatSpinner) view2.findViewById(R.id.spinner_type)).setAdapter(arrayAdapter);
                    }
                    RegisterPreloadData data2 = response.getData();
                    Checks.checkNotNull(data2);
                    List<shiftTypeList> shiftTypeList2 = data2.getShiftTypeList();
                    Checks.checkNotNull(shiftTypeList2);
                    for (shiftTypeList next2 : shiftTypeList2) {
                        ArrayList<String> arrayList3 = register.backFileNames;
                        arrayList3.add(next2.getDesc());
                    }
                    // The shift spinner follows the same steps as the owner spinner, but it fills
                    // backFileNames and gets its context through getContext() instead of
                    // requireContext().
                    if (register.backFileNames.size() > 0) {
                        Context context = register.getContext();
                        Checks.checkNotNull(context);
                        ArrayList<String> arrayList4 = register.backFileNames;
                        ArrayAdapter arrayAdapter2 = new ArrayAdapter(context, android.R.layout.simple_spinner_item, arrayList4);
                        arrayAdapter2.setDropDownViewResource(2131558733);
                        ((AppCompatSpinner) view2.findViewById(R.id.shift_spinner)).setAdapter(arrayAdapter2);
                    }
                    RegisterPreloadData data3 = response.getData();
                    Checks.checkNotNull(data3);
                    // The preload data is stored only after both spinners are filled; on the
                    // failure path the field keeps its earlier value.
                    register.preloadData = data3;
                    return;
                }
                // Failure path: the empty state is shown and the server message appears as a long
                // toast, since duration 1 is Toast.LENGTH_LONG.
                register.setEmptyState(true);
                Context activity2 = register.getActivity();
                Checks.checkNotNull(activity2);
                Toast.makeText(activity2.getApplicationContext(), response.getResponseMessage(), 1).show();
                return;
            default:
                DriverInfoResponse response2 = (DriverInfoResponse) obj;
                TextInputEditText textInputEditText2 = RegisterFragment.frontLicenseField;
                Checks.checkNotNullParameter(view2, "$view");
                Checks.checkNotNullParameter(register, "this$0");
                // The loader is hidden (8 is View.GONE) before the response code is checked, so it
                // goes away on both success and failure.
                view2.findViewById(R.id.vpLoading).setVisibility(8);
                if (response2.getResponseCode() == 1) {
                    // Duration 0 is Toast.LENGTH_SHORT, the duration every toast in this branch
                    // uses.
                    Toast.makeText(register.requireActivity().getApplicationContext(), response2.getResponseMessage(), 0).show();
                    FragmentManager supportFragmentManager = register.requireActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    DriverInformation previousData2 = response2.getData();
                    // The static VehicleInfoFragment.previousData is replaced only when the
                    // response carries a driver whose id is not zero; otherwise it keeps any
                    // earlier value. It is assigned before the replacement fragment is
                    // constructed.
                    if (previousData2 != null && previousData2.getDriverId() != 0) {
                        VehicleInfoFragment.previousData = previousData2;
                    }
                    // Whatever sits in the host container is replaced by a new
                    // VehicleInfoFragment, and the container id is a raw resource number.
                    transaction.replace(2131362385, new VehicleInfoFragment(), null);
                    transaction.commit();
                    // The navigation above runs on every successful response, while the profile
                    // rewrite below needs response data.
                    if (response2.getData() != null) {
                        AppDatabase database2 = register.database;
                        Checks.checkNotNull(database2);
                        // This relies on the fragment's database field having been assigned
                        // earlier; mode 0 of LoginClickListener is one place that assigns it.
                        register.profileDao = database2.routeDao();
                        DriverDao profileDao2 = register.profileDao;
                        Checks.checkNotNull(profileDao2);
                        ArrayList<DriverProfile> all = profileDao2.getAll();
                        // The stored profile is rewritten only when at least one row exists and
                        // the first row's driver id is not the empty string; with an empty table
                        // nothing is inserted here.
                        if (!all.isEmpty() && !Checks.areEqual((Object) all.get(0).getDriverId(), (Object) "")) {
                            UserModel userModel = new UserModel();
                            DriverInformation data4 = response2.getData();
                            Checks.checkNotNull(data4);
                            userModel.setName(data4.getName());
                            DriverInformation data5 = response2.getData();
                            Checks.checkNotNull(data5);
                            userModel.setPhoneNo(data5.getPhoneNo());
                            DriverInformation data6 = response2.getData();
                            Checks.checkNotNull(data6);
                            userModel.setEmail(data6.getEmail());
                            DriverInformation data7 = response2.getData();
                            Checks.checkNotNull(data7);
                            userModel.setRegistrationStep(data7.getRegistrationStep().toString());
                            DriverInformation data8 = response2.getData();
                            Checks.checkNotNull(data8);
                            userModel.setName(data8.getName());
                            if (Checks.areEqual((Object) userModel.getIncome(), (Object) "")) {
                                userModel.setIncome("0");
                            }
                            DriverInformation data9 = response2.getData();
                            Checks.checkNotNull(data9);
                            // Driver id, average rating and remaining credit are turned into
                            // strings for the profile, while income, approve status and activate
                            // status stay ints.
                            String driverId = String.valueOf(data9.getDriverId());
                            DriverInformation data10 = response2.getData();
                            Checks.checkNotNull(data10);
                            String sessionId = data10.getSessionId();
                            DriverInformation data11 = response2.getData();
                            Checks.checkNotNull(data11);
                            String name = data11.getName();
                            DriverInformation data12 = response2.getData();
                            Checks.checkNotNull(data12);
                            String phoneNo = data12.getPhoneNo();
                            DriverInformation data13 = response2.getData();
                            Checks.checkNotNull(data13);
                            String email = data13.getEmail();
                            DriverInformation data14 = response2.getData();
                            Checks.checkNotNull(data14);
                            String nrc = data14.getNrc();
                            DriverInformation data15 = response2.getData();
                            Checks.checkNotNull(data15);
                            String address = data15.getAddress();
                            DriverInformation data16 = response2.getData();
                            Checks.checkNotNull(data16);
                            int activateStatus = data16.getActivateStatus();
                            DriverInformation data17 = response2.getData();
                            Checks.checkNotNull(data17);
                            int approveStatus = data17.getApproveStatus();
                            DriverInformation data18 = response2.getData();
                            Checks.checkNotNull(data18);
                            String profilePhoto = data18.getProfilePhoto();
                            DriverInformation data19 = response2.getData();
                            Checks.checkNotNull(data19);
                            String averageRating = String.valueOf(data19.getAverageRating());
                            DriverInformation data20 = response2.getData();
                            Checks.checkNotNull(data20);
                            int income = data20.getIncome();
                            DriverInformation data21 = response2.getData();
                            Checks.checkNotNull(data21);
                            String remainingCredit = String.valueOf(data21.getRemainingCredit());
                            // The argument order must match DriverProfile's parameter list; the
                            // last three arguments are fixed constants, not response fields.
                            DriverProfile driverProfile = new DriverProfile(name, phoneNo, email, nrc, address, driverId, profilePhoto, averageRating, remainingCredit, income, sessionId, approveStatus, activateStatus, 0, 1, 996107008);
                            AppDatabase database3 = register.database;
                            Checks.checkNotNull(database3);
                            register.profileDao = database3.routeDao();
                            DriverDao profileDao3 = register.profileDao;
                            Checks.checkNotNull(profileDao3);
                            // clear() runs before insert(), so the newly built profile is the last
                            // write made to the DAO.
                            profileDao3.clear();
                            DriverDao profileDao4 = register.profileDao;
                            Checks.checkNotNull(profileDao4);
                            profileDao4.insert(driverProfile);
                        }
                    }
                } else {
                    // A null or empty error list falls back to the response message as a short
                    // toast.
                    Collection error = response2.getError();
                    boolean noErrors = true;
                    if (error != null && !error.isEmpty()) {
                        noErrors = false;
                    }
                    if (noErrors) {
                        Context activity3 = register.getActivity();
                        Checks.checkNotNull(activity3);
                        Toast.makeText(activity3.getApplicationContext(), response2.getResponseMessage(), 0).show();
                        return;
                    }
                    List<ErrorToken> error2 = response2.getError();
                    Checks.checkNotNull(error2);
                    // Only the first error's message is shown, even when the server returns
                    // several errors.
                    String errorMessage = error2.get(0).getErrorMessage();
                    Context activity4 = register.getActivity();
                    Checks.checkNotNull(activity4);
                    Toast.makeText(activity4.getApplicationContext(), errorMessage, 0).show();
                    return;
                }
                break;
        }
    }
}
