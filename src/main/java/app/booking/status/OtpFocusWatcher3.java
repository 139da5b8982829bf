/*
 * Moves focus in VerifyOTPActivity on every text change of the watched field. Empty text sends
 * focus to etOtp3 and any other text to etOtp5, and only onTextChanged does any work.
 */
package app.booking.status;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.VerifyOTPActivity;

import java.util.Objects;

public final class OtpFocusWatcher3 implements TextWatcher {
   public final VerifyOTPActivity activity;

   public OtpFocusWatcher3(VerifyOTPActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   // Cleared: focus the previous OTP field; typed: focus the next one.
   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // A null text throws NullPointerException here rather than counting as empty.
      Objects.requireNonNull(text);
      VerifyOTPActivity target;
      int fieldId;
      int empty;
      // empty is an int flag: 1 for zero length, 0 otherwise. For example, typing "7" gives length
      // 1, so etOtp5 gets focus. Deleting it gives length 0, so etOtp3 gets focus.
      if (text.length() == 0) {
         empty = 1;
      } else {
         empty = 0;
      }

      if (empty != 0) {
         target = this.activity;
         fieldId = R.id.etOtp3;
      } else {
         target = this.activity;
         fieldId = R.id.etOtp5;
      }

      ((EditText) target._$_findCachedViewById(fieldId)).requestFocus();
   }
}
