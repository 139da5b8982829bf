/*
 * Click handler for one contact row position. At click time it reads that contact's phone number
 * from the adapter's list and passes it to the delegate's onCallClicked.
 */
package app.adapters;

import android.view.View;

public final class CallClickListener implements View.OnClickListener {
    public final EmergencyContactAdapter adapter;
    public final int position;

    public CallClickListener(EmergencyContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.delegate.onCallClicked(adapter.contacts.get(position).getPhoneNo());
    }
}
