package app.booking.status;

import android.view.View;

import com.mm.mti.driver.activity.ProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {

	// variable
	public final int kind;
	public final ProfileActivity activity;

	@Override
	public final void onClick(View view) {

		// Kind 0 is the back button. Every other kind reloads the profile, so a new kind value
		// falls into the reload branch.
		switch (this.kind) {
			case 0: {
				// Handle BackPress button
				ProfileActivity.handleBackPress(this.activity);
				break;
			}
			default: {
				// Load Profile
				this.activity.loadProfile();
				break;
			}
		}
	}

	public ProfileClickListener(ProfileActivity activity, int kind) {

		// The parameter of the class is assigned to the class property.
		this.kind = kind;
		this.activity = activity;
	}
}
