package app.booking.status;

import android.view.View;

import com.mm.mti.driver.activity.RideHistoryDetailsActivity;

/**
 * It keeps no reference to the activity, so it takes no constructor arguments.
 */
public final class RideHistoryDetailsClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      // Only reads the activity's static field; the click has no further effect.
      int defaultValue = RideHistoryDetailsActivity.DEFAULT_VALUE;
   }
}
