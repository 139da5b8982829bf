/*
 * Handles a PeakLocationResponse for MainActivity as a one-argument function. Response code 1
 * stores the data in the activity's peakLocation field. Any other code shows the message in a
 * short toast.
 */
package app.booking.status;

import android.widget.Toast;

import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.data.model.home.PeakLocationModel;
import com.mm.mti.driver.data.model.home.PeakLocationResponse;

import java.util.Objects;

import hi.Unit;
import ti.Function1;
import ui.Lambda;

public final class PeakLocationHandler extends Lambda implements Function1 {
   public final MainActivity activity;

   @Override
   public final Object invoke(Object o) {
      PeakLocationResponse response = (PeakLocationResponse) o;
      if (response.getResponseCode() != 1) {
         Toast.makeText(this.activity, response.getResponseMessage(), 0).show();
      } else {
         MainActivity activity = this.activity;
         PeakLocationModel data = response.getData();
         // With code 1 the data must be non-null; otherwise requireNonNull throws
         // NullPointerException before peakLocation is changed.
         Objects.requireNonNull(data);
         activity.peakLocation = data;
      }
      return Unit.INSTANCE;
   }

   public PeakLocationHandler(MainActivity activity) {
      super(1);
      this.activity = activity;
   }
}
