/*
 * Handles the result of a booking-cancel status request for MapActivity. As a Kotlin one-argument
 * lambda it receives a CancelStatusResponse through invoke. It then either shows a non-cancelable
 * message dialog for the booking the activity tracks or shows the returned errors. It reads the
 * activity's bookingId and replaces its bookingDialog, which later calls check so that dialogs do
 * not stack.
 */
package app.booking.status;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mm.mti.driver.activity.MapActivity;
import com.mm.mti.driver.data.model.bookingCancel.CancelStatusResponse;
import com.mm.mti.driver.model.CancelStatusDataModel;

import app.listener.DialogListener;
import app.dialog.MessageDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelStatusCallback extends Lambda implements Function1 {
    public final MapActivity mapActivity;
    
    public CancelStatusCallback(MapActivity mapActivity) {
        // Arity 1 tells the Kotlin runtime that this lambda takes exactly one argument.
        super(1);
        this.mapActivity = mapActivity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // A value of any other type throws ClassCastException here.
        final CancelStatusResponse cancelStatusResponse = (CancelStatusResponse) o;
        if (cancelStatusResponse.getResponseCode() == 9000) {
            if (cancelStatusResponse.getData() != null) {
                final CancelStatusDataModel data = cancelStatusResponse.getData();
                // Only a notice for this activity's booking counts, and isAdded keeps a second
                // response from stacking a dialog while one is still attached; bookingDialog must
                // already be non-null for this check.
                if (data.getBookingId() == this.mapActivity.bookingId && !this.mapActivity.bookingDialog.isAdded()) {
                    final MapActivity mapActivity = this.mapActivity;
                    DialogListener listener = MessageDialog.listener;
                    // Replaces the stored dialog before showing it, so the next response checks
                    // the new instance.
                    mapActivity.bookingDialog = MessageDialog.Builder.create(mapActivity.getResources().getString(2131951617),
                        this.mapActivity.getResources().getString(2131952514),
                        this.mapActivity.getResources().getString(2131952386), 0);
                    FragmentManager supportFragmentManager = this.mapActivity.getSupportFragmentManager();
                    final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    this.mapActivity.bookingDialog.setCancelable(false);
                    this.mapActivity.bookingDialog.show(transaction, "dialog");
                }
            }
        }
        else if (cancelStatusResponse.getResponseCode() == 1000 && cancelStatusResponse.getError() != null) {
            this.mapActivity.showErrors(cancelStatusResponse.getError(), Boolean.FALSE);
        }
        // Function1 must return an object; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
