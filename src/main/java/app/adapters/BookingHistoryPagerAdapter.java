package app.adapters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mm.mti.driver.model.BookingHistoryDataModel;

import java.util.ArrayList;
import java.util.List;

public final class BookingHistoryPagerAdapter extends FragmentStateAdapter {
    public List<BookingHistoryDataModel> allBookings;

    /**
     * The completed and cancelled lists start empty. allBookings starts as null.
     */
    public List<BookingHistoryDataModel> completedBookings;

    /**
     * Always three pages, however many bookings each list holds.
     */
    @Override
    public final int getItemCount() {
        return 3;
    }

    public List<BookingHistoryDataModel> cancelledBookings;

    public BookingHistoryPagerAdapter(AppCompatActivity activity) {
        super(activity);
        new ArrayList<>();
        this.completedBookings = new ArrayList<>();
        this.cancelledBookings = new ArrayList<>();
    }

}
