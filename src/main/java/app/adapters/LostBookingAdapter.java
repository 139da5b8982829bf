/*
 * Lets the user pick bookings from a history list. Each row binds its LostBookingHistoryModel and
 * shows the titles and locations of the first two destinations. The select button shows one of two
 * images depending on whether the booking's id is in bookingIds. The select button also gets an
 * ItemClickListener with the row position, and updateData swaps both the bookings and the id list
 * and redraws every row.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.mti.driver.R;
import com.mm.mti.driver.model.LostBookingDestinationModel;
import com.mm.mti.driver.model.LostBookingHistoryModel;

import java.util.ArrayList;
import java.util.List;

import ui.Checks;

public final class LostBookingAdapter extends BaseBindingAdapter {
    public List<LostBookingHistoryModel> bookings;
    /**
     * Ids of the bookings shown as selected. Bind only reads this list with contains, so changes
     * made to it elsewhere appear once the affected rows are rebound.
     */
    public List<Long> bookingIds;
    public final BookingSelectListener listener;

    public interface BookingSelectListener {
        void onBookingToggled(int index, long bookingId);
    }

    public LostBookingAdapter(List<LostBookingHistoryModel> data, ArrayList<Long> bookingList, BookingSelectListener listener) {
        super();
        Checks.checkNotNullParameter(data, "data");
        Checks.checkNotNullParameter(bookingList, "bookingList");
        Checks.checkNotNullParameter(listener, "listener");

        this.bookings = data;
        this.bookingIds = bookingList;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return 2131558757;
    }

    @Override
    public Object getItem(int position) {
        return bookings.get(position);
    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    /**
     * Both lists are replaced together, and notifyDataSetChanged rebinds all visible rows so the
     * selection icons match the new id list.
     */
    public final void updateData(List<LostBookingHistoryModel> data, List<Long> bookingIds) {
        Checks.checkNotNullParameter(data, "data");
        Checks.checkNotNullParameter(bookingIds, "bookingIds");

        this.bookings = data;
        this.bookingIds = bookingIds;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Checks.checkNotNullParameter(bindingViewHolder, "holder");
        super.bindViewModel(bindingViewHolder, position);

        ViewDataBinding binding = bindingViewHolder.binding;
        View findViewById = binding.F.findViewById(R.id.imgbtn_select);
        ImageButton btnSelect = (ImageButton) findViewById;

        // The listener is rebuilt on each bind so a recycled row carries its current position.
        btnSelect.setOnClickListener(new ItemClickListener(this, position, 1));

        // Each booking needs at least two destinations, because get(0) and get(1) are read
        // unconditionally. Fewer throws IndexOutOfBoundsException. Titles are set when a saved
        // place exists and cleared otherwise.
        if(((LostBookingDestinationModel) bookings.get(position).getBookingDestination().get(0)).getSavedPlaceDto()!= null) {
            binding = bindingViewHolder.binding;
            ((TextView) binding.F.findViewById(R.id.title_destination_one)).setText(((LostBookingDestinationModel) bookings.get(position).getBookingDestination().get(0)).getSavedPlaceDto().getPlaceTypeName());
        } else {
            binding = bindingViewHolder.binding;
            ((TextView) binding.F.findViewById(R.id.title_destination_one)).setText("");
        }
        if(((LostBookingDestinationModel) bookings.get(position).getBookingDestination().get(1)).getSavedPlaceDto()!= null) {
            binding = bindingViewHolder.binding;
            ((TextView) binding.F.findViewById(R.id.title_destination_two)).setText(((LostBookingDestinationModel) bookings.get(position).getBookingDestination().get(1)).getSavedPlaceDto().getPlaceTypeName());
        } else {
            binding = bindingViewHolder.binding;
            ((TextView) binding.F.findViewById(R.id.title_destination_two)).setText("");
        }

        // The two location texts go into views addressed by raw numeric ids, the first destination
        // and then the second.
        binding = bindingViewHolder.binding;
        ((TextView) binding.F.findViewById(2131363157)).setText(((LostBookingDestinationModel) bookings.get(position).getBookingDestination().get(0)).getLocation());
        binding = bindingViewHolder.binding;
        ((TextView) binding.F.findViewById(2131363137)).setText(((LostBookingDestinationModel) bookings.get(position).getBookingDestination().get(1)).getLocation());

        // Membership decides the select icon: if bookingIds holds this booking's id, say 17, the
        // first image is shown, and otherwise the second. Both branches set an image, so a
        // recycled row loses its old state.
        if(bookingIds.contains(bookings.get(position).getBookingId())){
            binding = bindingViewHolder.binding;
            ((ImageButton) binding.F.findViewById(R.id.imgbtn_select)).setImageResource(2131231064);
        }else {
            binding = bindingViewHolder.binding;
            ((ImageButton) binding.F.findViewById(R.id.imgbtn_select)).setImageResource(2131231065);
        }
    }
}
