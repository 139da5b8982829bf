/*
 * Handles two map-screen buttons, chosen by type. Type 0 shows the driver's note in a cancelable
 * MessageDialog2 titled "Note Information". Any other type authenticates with the chat SDK and,
 * once that completes, opens the chat from MapActivity. An authentication failure is reported
 * through AuthErrorToast.
 */
package app.booking.status;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.mm.mti.driver.activity.AuthErrorToast;
import com.mm.mti.driver.activity.MapActivity;

import app.dialog.MessageDialog2;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import sdk.chat.core.session.ChatSDK;
import sdk.guru.common.DisposableMap;

public final class MapActionClickListener implements View.OnClickListener {
   public final int type;
   public final MapActivity activity;

   public MapActionClickListener(MapActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if (this.type != 0) {
         MapActivity activity = this.activity;
         String passengerName = MapActivity.passengerName;
         DisposableMap disposables = activity.disposables;
         Completable authentication = ChatSDK.auth().authenticate();
         ChatSetupRunnable finallyAction = new ChatSetupRunnable(1);
         // CompletableDoFinally runs ChatSetupRunnable(1) once authentication completes, fails or
         // is disposed, whichever happens first.
         Completable authenticated = new CompletableDoFinally(authentication, finallyAction);
         DispatchRunnable onComplete = new DispatchRunnable(0, activity);
         AuthErrorToast errorHandler = new AuthErrorToast(activity);
         // The subscription is stored in the activity's DisposableMap, which keeps it with the
         // activity's other subscriptions. Errors reach the AuthErrorToast through
         // CallbackForwarder with code 1, and success runs DispatchRunnable type 0, which calls
         // openChat("").
         disposables.add(authenticated.subscribe(onComplete, new CallbackForwarder(errorHandler, 1)));
      } else {
         MapActivity activity = this.activity;
         String passengerName = MapActivity.passengerName;
         String title = MessageDialog2.title;
         String note = activity.driverNote;
         // title and description are static fields of MessageDialog2, so they are set before the
         // dialog is created and shown.
         MessageDialog2.title = "Note Information";
         MessageDialog2.description = String.valueOf(note);
         DialogFragment dialog = new MessageDialog2();
         FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
         dialog.setCancelable(true);
         dialog.show(transaction, "dialog");
      }

   }
}
