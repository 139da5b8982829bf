/*
 * RecyclerView adapter for a list of booking models. Each bind runs the base binding first. It
 * then writes start and end locations into the booking from its destination list, styles the row
 * by notification type and booking type, loads the booking-type image with Glide and fills the
 * location texts. Each row's accept button gets a RebookClickListener for that position.
 * setBookings, updateBookings and setItems all replace the whole list and trigger a full refresh,
 * while getBookings and getItems return that same list.
 */
package app.adapters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.mti.driver.R;
import com.mm.mti.driver.model.BookingModel;
import com.mm.mti.driver.model.DestinationModel;

import java.util.List;
import java.util.UUID;

public final class BookingListAdapter extends BaseBindingAdapter {
    public List<BookingModel> BookingList;
    public final Context  context;
    /**
     * The list reference is stored as given, so later changes made through the caller's reference
     * show up on the next bind.
     */
    public BookingListAdapter(Context context, List BookingLists) {
        this.context = context;
        this.BookingList = BookingLists;
    }

    @Override
    public final int getLayoutId() {
            // booking row layout
            return 2131558478;
    }

    @Override
    public final Object getItem(int position) {
        return BookingList.get(position);
    }

    /**
     * Swaps the reference and calls notifyDataSetChanged, so every visible row is rebound;
     * updateBookings and setItems both route through here.
     */
    public final void setBookings(List<BookingModel> bookings) {
        this.BookingList = bookings;
        notifyDataSetChanged();
    }

    /** The list, under the names the home screen reads and writes it by. */
    public final List<BookingModel> getBookings() {
        return BookingList;
    }

    public final void updateBookings(List<BookingModel> bookings) {
        setBookings(bookings);
    }

    public final List<BookingModel> getItems() {
        return BookingList;
    }

    public final void setItems(List<BookingModel> bookings) {
        setBookings(bookings);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder vh =  (BindingViewHolder)holder;
        super.bindViewModel(vh, position);
        // Derives the row's locations from its destinations. Each pass sets the start to
        // destination 0, and the last pass sets the end to the final destination. With
        // destinations A, B, C the start becomes A, and at index 2 the end becomes C. With one
        // destination both are the same, and a null or empty list leaves both unchanged. The
        // values are written into the booking model itself.
        if (BookingList.get(position).getDestinations() != null) {
            List destList = BookingList.get(position).getDestinations();
            int size = destList.size();

            for (int index = 0; index < size; index++) {
                BookingModel booking = BookingList.get(position);
                destList = BookingList.get(position).getDestinations();
                booking.setStart_location(((DestinationModel) destList.get(0)).getLocation());
                destList = BookingList.get(position).getDestinations();
                if (index == destList.size() - 1) {
                    booking = BookingList.get(position);
                    destList = BookingList.get(position).getDestinations();
                    booking.setEnd_location(((DestinationModel) destList.get(index)).getLocation());
                }
            }
        }


        TextView tripTypTxt;
        tripTypTxt = vh.binding.F.findViewById(R.id.tvTripType);
        // background colours: cancelled, booking type 3, other booking types
        switch (BookingList.get(position).getNotiType()) {
            // Notification types 3 and 6 share one branch, which hides the image container, the
            // accept button and the trip type text.
            case 3:
            case 6:
                ((LinearLayout) vh.binding.F.findViewById(sdk.chat.ui.R.id.container)).setBackgroundColor(app.compat.ColorCompat.getColor(context, 2131099739));
                ((LinearLayout)vh.binding.F.findViewById(R.id.iv_image_container)).setVisibility(View.GONE);
                ((Button) vh.binding.F.findViewById(R.id.accept)).setVisibility(View.GONE);
                tripTypTxt.setVisibility(View.GONE);
                break;
            // Row holders are recycled, so this branch must make those three views visible again
            // after a type 3 or 6 row has hidden them.
            default:
                // Booking type 3 gets one background colour and every other type gets a second
                // one; the same test picks the image further down.
                if(BookingList.get(position).getBookingType() == 3) {
                    ((LinearLayout) vh.binding.F.findViewById(sdk.chat.ui.R.id.container)).setBackgroundColor(app.compat.ColorCompat.getColor(context, 2131099688));
                }else{
                    ((LinearLayout) vh.binding.F.findViewById(sdk.chat.ui.R.id.container)).setBackgroundColor(app.compat.ColorCompat.getColor(context, 2131099724));
                }
                ((LinearLayout)vh.binding.F.findViewById(R.id.iv_image_container)).setVisibility(View.VISIBLE);
                ((Button)vh.binding.F.findViewById(R.id.accept)).setVisibility(View.VISIBLE);
                tripTypTxt.setVisibility(View.VISIBLE);
                break;
        }

        // The trip type text is set even on rows where it was just hidden.
        tripTypTxt.setText(BookingList.get(position).getTripTypeDesc());

        // flag drawable chosen by booking type
        Integer placeholder = BookingList.get(position).getBookingType() == 3 ? 2131231184 : 2131231185;

        // Glide signs resource loads with the app version and the night mode, so a cached flag is
        // reused only when both match.
        com.bumptech.glide.Glide.with(vh.itemView).load(placeholder).into((ImageView) vh.binding.F.findViewById(R.id.ivBookingType));

        ((TextView) vh.binding.F.findViewById(R.id.tv_start_location)).setText("From - " + BookingList.get(position).getStart_location());
        ((TextView)vh.binding.F.findViewById(R.id.tv_end_location)).setText("To - " + BookingList.get(position).getEnd_location());

        ((Button) vh.binding.F.findViewById(R.id.accept)).setOnClickListener(new RebookClickListener(this, position));

    }

    @Override
    public final int getItemCount() {
        // Counts the current list; a null list would throw NullPointerException here.
        return BookingList.size();
    }
}
