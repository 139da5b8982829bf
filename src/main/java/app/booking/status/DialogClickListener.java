/*
 * Handles a dialog button tap according to kind. Kind 0 sends the target activity to the system
 * location-source settings screen. Any other kind runs the target as an optional Runnable and then
 * dismisses the dialog.
 */
package app.booking.status;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.mm.mti.driver.activity.DriverBaseActivity;

import ui.Checks;

public final class DialogClickListener
implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int n2, Object object) {
        this.kind = n2;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        switch (this.kind) {
            default: {
                Runnable runnable = (Runnable)this.target;
                if (runnable != null) {
                    runnable.run();
                }
                dialogInterface.dismiss();
                return;
            }
            case 0: 
        }
        // Kind 0 arrives here. This path leaves the dialog open and starts the settings screen
        // with request code 11 for the activity's result handling.
        ComponentActivity driverBaseActivity = (DriverBaseActivity)this.target;
        Checks.checkNotNullParameter(driverBaseActivity, "this$0");
        driverBaseActivity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 11);
    }
}
