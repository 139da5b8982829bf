/*
 * Handles a dialog button click, where mode decides what type the host activity is cast to and
 * what happens after the dialog is cancelled.
 */
package app.booking.status;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.mm.mti.driver.activity.DriverBaseActivity;
import sdk.chat.ui.activities.LoginActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * Must be a DriverBaseActivity when mode is 0 and the chat SDK LoginActivity otherwise, or the
     * cast in onClick throws ClassCastException.
     */
    public final AppCompatActivity host;
    
    public DialogCancelListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        switch (this.mode) {
        case 0: {
            final DriverBaseActivity activity = (DriverBaseActivity) this.host;
            // The dialog is cancelled before the host acts, so mode 0 closes it first and then
            // finishes the activity.
            dialogInterface.cancel();
            activity.finish();
            return;
        }
        // Every nonzero mode lands here; the progress dialog is dismissed after the clicked dialog
        // closes.
        default: {
            final LoginActivity loginActivity = (LoginActivity) this.host;
            final int state = LoginActivity.T;
            dialogInterface.cancel();
            loginActivity.dismissProgressDialog();
            return;
        }
        }
    }
    
}
