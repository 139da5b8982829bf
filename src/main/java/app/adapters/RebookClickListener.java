/*
 * Handles a tap on a booking row's accept button by passing the row's booking and its index to the
 * adapter's context. That context must implement BookingAcceptListener, or the cast throws
 * ClassCastException. position is fixed when the listener is made, so the tap accepts whatever
 * booking sits at that index at the moment of the tap.
 */
package app.adapters;

import android.view.View;

/**
 * The accept button of a booking row: the booking at position goes to the screen that listed it,
 * which accepts it.
 */
public final class RebookClickListener implements View.OnClickListener {
    public final BookingListAdapter adapter;
    public final int position;

    public RebookClickListener(BookingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((BookingAcceptListener) adapter.context).acceptBooking(adapter.BookingList.get(position), position);
    }
}
