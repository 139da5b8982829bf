/*
 * Shared row click handler for two adapters. matcher picks the branch, and each branch casts the
 * adapter to the expected type and reports the item at the captured position.
 */
package app.adapters;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener  {
    public final BaseBindingAdapter adapter;
    public final int position;
    public ItemClickListener(BaseBindingAdapter mAdapter, int mPosition, int kind){
        adapter = mAdapter;
        position = mPosition;
        matcher = kind;
    }
    // 0: emergency contact row, otherwise: lost booking row
    public final int matcher;

    @Override
    public final void onClick(View it) {
        switch(matcher) {
            case 0:
                // Passing kind 0 with any other adapter type fails here with a ClassCastException.
                EmergencyContactAdapter contactAdapter = (EmergencyContactAdapter)adapter;
                contactAdapter.delegate.onContactClicked(contactAdapter.contacts.get(position));

                break;
            default:
                LostBookingAdapter bookingAdapter = (LostBookingAdapter)adapter;
                // The lost booking branch reports both the row position and that booking's id.
                bookingAdapter.listener.onBookingToggled(position, bookingAdapter.bookings.get(position).getBookingId());
        }
    }
}
