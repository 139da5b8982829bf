/*
 * ViewPager2 adapter with a fixed count of three pages. createFragment builds a new fragment for
 * each page and hands the completed list to page 1 and the cancelled list to page 2. getPageTitle
 * resolves the matching title string through the activity.
 */
package app.adapters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mm.mti.driver.R;
import com.mm.mti.driver.model.BookingHistoryDataModel;

import app.driver.ui.BookingHistoryFragment;
import app.driver.ui.RideHistoryFragment;
import app.driver.ui.RideHistoryFragment2;

import java.util.ArrayList;
import java.util.List;

public final class BookingHistoryPagerAdapter extends FragmentStateAdapter {
    public List<BookingHistoryDataModel> allBookings;

    public List<BookingHistoryDataModel> completedBookings;

    @Override
    public final int getItemCount() {
        // Kept at three to match the three titles in getPageTitle; a larger count would index past
        // that array.
        return 3;
    }

    public List<BookingHistoryDataModel> cancelledBookings;

    private final AppCompatActivity activity;

    public BookingHistoryPagerAdapter(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
        new ArrayList<>();
        // Both lists start empty, so a page created before anything is added to them receives an
        // empty list.
        this.completedBookings = new ArrayList<>();
        this.cancelledBookings = new ArrayList<>();
    }

    /**
     * Page 0 shows the normal rides, 1 the later (completed list) bookings, 2 the delivery
     * (cancelled list) orders; the history event refills each.
     */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new RideHistoryFragment2();
            case 1:
                return new BookingHistoryFragment(completedBookings);
            // Every position other than 0 and 1 lands here, so page 2 and any out-of-range
            // position get the same fragment type.
            default:
                return new RideHistoryFragment(cancelledBookings);
        }
    }

    public CharSequence getPageTitle(int position) {
        // The array is indexed directly by position, so only 0 to 2 are valid; any other position
        // throws ArrayIndexOutOfBoundsException.
        int[] titles = {R.string.normal_booking, R.string.lattar_booking, R.string.delivery_booking};
        return activity.getString(titles[position]);
    }

}
