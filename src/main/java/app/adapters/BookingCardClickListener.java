/*
 * Click handler tied to one row position. When clicked, it looks up the booking at that position
 * in the owner adapter's list and passes its id to the owner's delegate.
 */
package app.adapters;

import android.view.View;

public final class BookingCardClickListener implements View.OnClickListener {
    public final BookingHistoryAdapter owner;
    public final int position;

    public BookingCardClickListener(BookingHistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        owner.delegate.openBookingDetails(owner.bookings.get(position).getBookingId());
    }

    }
