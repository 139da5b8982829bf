/*
 * Four-page adapter for the profile screen. The constructor loads four titles from string
 * resources, the page count follows that list, and getItem builds a new fragment for each page.
 * Each fragment gets the driver information through a static field on its class, assigned just
 * before construction. Because the field is static, it holds whichever value an adapter set last.
 * Pages 0, 2 and 3 also set the shared AppState.formEnabled flag to false.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.driver.ui.CommitmentFragment;
import app.driver.ui.DriverQrFragment;
import app.driver.ui.ErrorAwareFragment;
import app.driver.ui.ProfileFragment2;
import app.driver.ui.VehicleInfoFragment2;
import app.state.AppState;

import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.ProfileActivity;
import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation;

import java.util.List;

public final class ProfilePagerAdapter extends FragmentPagerAdapter {
    public List<? extends CharSequence> titles;
    public final DriverInformation driverInfo;
    public ProfilePagerAdapter(ProfileActivity myContext, FragmentManager fm, DriverInformation driverinfo) {
            super(fm);
            driverInfo = driverinfo;
            String str_driver = myContext.getResources().getString(R.string.str_driver);
            String str_vehicle = myContext.getResources().getString(R.string.str_Vehicle);
            String str_company = myContext.getResources().getString(R.string.str_Commitment);
            String str_qrcode = myContext.getResources().getString(R.string.str_qrcode);
            // The title order is driver, vehicle, commitment and QR code, matching the cases in
            // getItem.
            List pageTitles = AppState.listOf(new CharSequence[]{str_driver, str_vehicle, str_company, str_qrcode});
            this.titles = pageTitles;
        }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final Fragment getItem(int position) {
        ErrorAwareFragment item = null;
        switch(position) {
            case 0:
                // The static field is assigned before the fragment is constructed, since the
                // fragment is created with no arguments.
                ProfileFragment2.driverInformation = this.driverInfo;
                // The form state is cleared for every page except the vehicle page, which keeps its own.
                AppState.formEnabled = false;
                item =  new ProfileFragment2();
                break;
            case 1:
                VehicleInfoFragment2.driverInfo = this.driverInfo;
                item =  new VehicleInfoFragment2();
                break;
            case 2:

                CommitmentFragment.driverInformation = driverInfo;
                // While formEnabled stays false, the answer buttons that QuestionListAdapter
                // builds are not clickable.
                AppState.formEnabled = false;
                item =  new CommitmentFragment();
                break;
            // Position 3, and any position not matched above, gives the QR page.
            default:
                DriverQrFragment.getDriverInformation = driverInfo;
                AppState.formEnabled = false;
                item =  new DriverQrFragment();
        }
        return item;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
