/*
 * Handles the OTP request result on the login screen: response code 1 shows the server message as
 * a toast and opens VerifyOTPActivity with the phone number; any other code shows a non-cancelable
 * MessageDialog with the first error's message or, when there are no errors, the response message.
 */
package app.booking.status;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import app.dialog.MessageDialog;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Ref;
import com.mm.mti.driver.activity.LoginActivity;
import com.mm.mti.driver.activity.VerifyOTPActivity;
import com.mm.mti.driver.data.model.register.ErrorToken;
import com.mm.mti.driver.data.model.register.OTPResponse;

import java.util.List;

public final class OtpResponseCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	// variables
	public final LoginActivity activity;
	/**
	 * Read only when the response arrives, so the phone number sent is whatever element holds
	 * then, not at construction.
	 */
	public final Ref.ObjectRef<String> phoneNumber;

	@Override
	public final Object invoke(Object obj) {
		OTPResponse response = (OTPResponse) obj;

		// check otp status
		if (response.getResponseCode() == 1) {
			// if Otp success message
			Context context = this.activity.getApplicationContext();
			String message = response.getResponseMessage();
			int duration = Toast.LENGTH_SHORT;

			Toast toast = Toast.makeText(context, message, duration);
			toast.show();

			// start verify activity
			Intent intent = new Intent(this.activity.getApplicationContext(), VerifyOTPActivity.class);
			intent.putExtra("PHONE_NUMBER", this.phoneNumber.element);
			// The result of VerifyOTPActivity comes back to this activity tagged with request code
			// 1001.
			this.activity.startActivityForResult(intent, 1001);
		} else {
			// Create the Dialog here
			if (response.getError() != null && !response.getError().isEmpty()) {
				// if OTP error message
				List<ErrorToken> errors = response.getError();
				ui.i_2.c(errors);
				this.activity.dialogHelper = MessageDialog.Builder.create(
						"Something Wrong!",
						errors.get(0).getErrorMessage(),
						"OK",
						2
				);
			} else {
				// if Otp not have error message
				this.activity.dialogHelper = MessageDialog.Builder.create(
						"Something Wrong!",
						response.getResponseMessage(),
						"OK",
						2
				);
			}

			// after message, show dialog
			FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			MessageDialog dialogFragment = this.activity.dialogHelper;
			// Set before show, so back presses and outside taps cannot dismiss the dialog; it is
			// the same object as dialogFragment.
			this.activity.dialogHelper.setCancelable(false);

			dialogFragment.show(fragmentTransaction, "dialog");
		}

		// Unit is returned to meet the Function1 contract; callers get no result.
		return kotlin.Unit.INSTANCE;
	}

	public OtpResponseCallback(LoginActivity activity, Ref.ObjectRef<String> phoneNumber) {
		super(1);
		this.activity = activity;
		this.phoneNumber = phoneNumber;
	}
}
