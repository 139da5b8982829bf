/*
 * Reports a failed token request for MainActivity. Response code 1 has no visible effect. Code
 * 1000 with an error goes to the shared API error handler, and any other result shows the message
 * in a short toast.
 */
package app.booking.status;

import android.widget.Toast;

import com.mm.mti.driver.activity.DriverBaseActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.data.model.register.TokenResponse;

import hi.Unit;
import ti.Function1;
import ui.Lambda;

public final class TokenResponseHandler extends Lambda implements Function1 {
   public final MainActivity activity;

   @Override
   public final Object invoke(Object o) {
      TokenResponse response = (TokenResponse) o;
      if (response.getResponseCode() != 1) {
         // A 1000 code without an error object falls to the toast branch.
         if (response.getResponseCode() == 1000 && response.getError() != null) {
            DriverBaseActivity.handleApiError(this.activity, response.getError());
         } else {
            Toast.makeText(this.activity, response.getResponseMessage(), 0).show();
         }
      }
      return Unit.INSTANCE;
   }

   public TokenResponseHandler(MainActivity activity) {
      super(1);
      this.activity = activity;
   }
}
