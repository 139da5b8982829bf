/*
 * Handles two map-screen controls, chosen by type. Type 0 navigates to the activity's initial
 * location. Any other type opens a call dialog for the passenger's phone after making sure the
 * CALL_PHONE permission is granted.
 */
package app.booking.status;

import android.location.Location;
import android.view.View;

import com.mm.mti.driver.activity.MapActivity;

import androidx.core.app.ActivityCompat;
import app.dialog.CallDialogFragment;
import androidx.core.content.ContextCompat;

public final class MapLocationClickListener implements View.OnClickListener {
   public final int type;
   public final MapActivity activity;

   public MapLocationClickListener(MapActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if (this.type != 0) {
         MapActivity activity = this.activity;
         String passengerName = MapActivity.passengerName;
         // A result other than 0 (PERMISSION_GRANTED) requests the permission with code 334 and
         // skips the dialog on this tap.
         if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != 0) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, 334);
         } else {
            (new CallDialogFragment(activity.passengerPhone)).show(activity.getSupportFragmentManager(), "Dialog");
         }
      } else {
         MapActivity activity = this.activity;
         String passengerName = MapActivity.passengerName;
         Location location = activity.initialLocation;
         // Unlike the destination control, a null initialLocation gives the user no feedback.
         if (location != null) {
            activity.navigateTo(location);
         }
      }

   }
}
