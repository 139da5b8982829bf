/*
 * Handles the reply to a booking-status check for MainActivity, called as a one-argument function
 * with a CheckBookingStatusResponse. On response code 1 with data whose booking id is non-zero, it
 * starts MapActivity with the whole response and the activity's thread id. Every code-1 case then
 * dismisses the shown dialog and the loading dialog. Code 1000 goes to the shared API error
 * handler or a short toast, and any other code gets a long toast. Each path hides the loading
 * dialog if it is added.
 */
package app.booking.status;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.mm.mti.driver.activity.DriverBaseActivity;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.activity.MapActivity;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import com.mm.mti.driver.model.BookingStatusDataModel;

import java.util.Objects;

import hi.Unit;
import ti.Function1;
import ui.Lambda;

public final class CheckBookingStatusHandler extends Lambda implements Function1 {
   public final MainActivity activity;

   @Override
   public final Object invoke(Object o) {
      CheckBookingStatusResponse response = (CheckBookingStatusResponse) o;
      if (response.getResponseCode() == 1) {
         if (response.getData() != null) {
            BookingStatusDataModel data = response.getData();
            Objects.requireNonNull(data);
            // A zero booking id skips starting MapActivity; only the dialogs are dismissed.
            if (data.getBookingId() != 0) {
               Intent intent = new Intent(this.activity, MapActivity.class);
               Bundle bundle = new Bundle();
               // The response is put into a Bundle, and that Bundle is put into the Intent, both
               // under the same key. The receiver must read the Bundle extra first and then the
               // serializable inside it. putSerializable needs CheckBookingStatusResponse to be
               // Serializable.
               bundle.putSerializable("booking_check_accept_data", response);
               intent.putExtra("booking_check_accept_data", bundle);
               intent.putExtra("THREAD_ID", this.activity.threadId);
               this.activity.startActivity(intent);
               // activeDialog may be null or not attached, so dismiss() is called only when it is
               // non-null and isAdded() is true.
               Fragment dialog = this.activity.activeDialog;
               if (dialog != null && dialog.isAdded()) {
                  DialogFragment activeDialog = this.activity.activeDialog;
                  if (activeDialog != null) {
                     activeDialog.dismiss();
                  }
               }

               // loadingDialog is dereferenced without a null check, so MainActivity must have
               // created it before this handler runs.
               if (this.activity.loadingDialog.isAdded()) {
                  this.activity.loadingDialog.dismiss();
               }
            } else {
               Fragment dialog = this.activity.activeDialog;
               if (dialog != null && dialog.isAdded()) {
                  DialogFragment activeDialog = this.activity.activeDialog;
                  if (activeDialog != null) {
                     activeDialog.dismiss();
                  }
               }

               if (this.activity.loadingDialog.isAdded()) {
                  this.activity.loadingDialog.dismiss();
               }
            }
         } else {
            Fragment dialog = this.activity.activeDialog;
            if (dialog != null && dialog.isAdded()) {
               DialogFragment activeDialog = this.activity.activeDialog;
               if (activeDialog != null) {
                  activeDialog.dismiss();
               }
            }

            if (this.activity.loadingDialog.isAdded()) {
               this.activity.loadingDialog.dismiss();
            }
         }
      } else if (response.getResponseCode() == 1000) {
         if (response.getError() != null) {
            DriverBaseActivity.handleApiError(this.activity, response.getError());
         } else {
            Toast.makeText(this.activity, response.getResponseMessage(), 0).show();
         }

         if (this.activity.loadingDialog.isAdded()) {
            this.activity.loadingDialog.dismiss();
         }
      } else {
         // Any other code hides the loader first, then shows the message for Toast.LENGTH_LONG (1)
         // using the application context.
         if (this.activity.loadingDialog.isAdded()) {
            this.activity.loadingDialog.dismiss();
         }

         Toast.makeText(this.activity.getApplicationContext(), response.getResponseMessage(), 1).show();
      }
      return Unit.INSTANCE;
   }

   public CheckBookingStatusHandler(MainActivity activity) {
      // The Lambda base gets 1, matching the single argument invoke takes.
      super(1);
      this.activity = activity;
   }
}
