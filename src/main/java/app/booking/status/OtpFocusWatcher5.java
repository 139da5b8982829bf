/*
 * Requests focus on etOtp5 in VerifyOTPActivity when the watched text becomes empty. The before
 * and after callbacks do nothing.
 */
package app.booking.status;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.VerifyOTPActivity;

import java.util.Objects;

public final class OtpFocusWatcher5 implements TextWatcher {
   public final VerifyOTPActivity activity;

   public OtpFocusWatcher5(VerifyOTPActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   // Last OTP field: only moves focus back when cleared.
   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // A null text throws NullPointerException instead of counting as empty.
      Objects.requireNonNull(text);
      int empty;
      // For example, deleting the digit leaves length 0, so empty is 1 and etOtp5 takes focus.
      // Typing a digit gives length 1, and focus stays put.
      if (text.length() == 0) {
         empty = 1;
      } else {
         empty = 0;
      }

      if (empty != 0) {
         ((EditText) this.activity._$_findCachedViewById(R.id.etOtp5)).requestFocus();
      }

   }
}
