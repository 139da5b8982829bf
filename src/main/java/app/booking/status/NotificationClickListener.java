package app.booking.status;

import android.view.View;
import android.widget.Toast;

import com.mm.mti.driver.activity.NotificationDetailActivity;

public final class NotificationClickListener implements View.OnClickListener {

	// variables
	public final long recordId;
	public final NotificationDetailActivity activity;

	@Override
	public final void onClick(View view) {
		//load notification detail from recordId
		if (recordId != 0) {
			this.activity.loadNotificationDetail(this.recordId);
		} else {
			//show Toast if record id is 0
			Toast.makeText(this.activity, "Sorry,can't get data in this time.", Toast.LENGTH_SHORT).show();
		}
	}

	public NotificationClickListener(long recordId, NotificationDetailActivity activity) {
		// The parameter of the class is assigned to the class property.
		this.recordId = recordId;
		this.activity = activity;
	}
}
