/*
 * Runs one of several chat-related actions as an RxJava Action, chosen by the int given to the
 * constructor. Type 0 logs a deletion success under the THREAD_DELETE tag, and type 2 fires the
 * chat SDK's UserDidConnect hook. Any type outside 0 to 2 tells the chat SDK that permissions were
 * requested.
 */
package app.booking.status;

import android.util.Log;

import com.mm.mti.driver.activity.MapActivity;

import io.reactivex.functions.Action;
import sdk.chat.core.hook.HookEvent;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.activities.MainActivity;

public final class ChatSetupRunnable implements Action {
   public final int type;

   public ChatSetupRunnable(int type) {
      this.type = type;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            String passengerName = MapActivity.passengerName;
            Log.d("THREAD_DELETE", "Successful");
            return;
         }
         case 1: {
            String passengerName = MapActivity.passengerName;
            return;
         }
         case 2:
            // The hook runs only when ChatSDK.hook() returns a registry, and the returned stream
            // is subscribed with ChatSDK.events() as its observer.
            if (ChatSDK.hook() != null) {
               ChatSDK.hook().executeHook(HookEvent.UserDidConnect, null).subscribe(ChatSDK.events());
            }
            return;
         default: {
            int value = MainActivity.T;
            ChatSDK.shared().permissionsRequested();
            return;
         }
      }
   }
}
