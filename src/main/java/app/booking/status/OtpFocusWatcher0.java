/*
 * Moves input focus from the first OTP box to the second as soon as the first one holds text. Only
 * onTextChanged acts, after each edit, and it finds etOtp2 through the activity's cached view
 * lookup.
 */
package app.booking.status;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.VerifyOTPActivity;

/**
 * The first OTP field's watcher: a typed digit moves focus to etOtp2; the first field has no
 * field before it to go back to.
 */
public final class OtpFocusWatcher0 implements TextWatcher {
   public final VerifyOTPActivity activity;

   public OtpFocusWatcher0(VerifyOTPActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // Deleting the digit leaves a length of 0, so focus stays here, while typing or pasting any
      // text moves it forward.
      if (text.length() != 0) {
         ((EditText) this.activity._$_findCachedViewById(R.id.etOtp2)).requestFocus();
      }
   }
}
