/*
 * Performs one call on the object given at construction, choosing the call by the type code, as an
 * RxJava Action. Code 0 opens chat on a MapActivity with an empty argument, and 1 sets a Firebase
 * authentication handler to idle. Code 2 publishes a thread-added event for a ThreadWrapper's
 * model, 3 finishes a SearchActivity, and any other code starts the main activity from a
 * SplashScreenActivity.
 */
package app.booking.status;

import com.mm.mti.driver.activity.MapActivity;

import io.reactivex.functions.Action;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.firebase.adapter.FirebaseAuthenticationHandler;
import sdk.chat.firebase.adapter.wrappers.ThreadWrapper;
import sdk.chat.ui.activities.SearchActivity;
import sdk.chat.ui.activities.SplashScreenActivity;

public final class DispatchRunnable implements Action {
   public final int type;
   /**
    * target must be of the class the chosen type casts to; a mismatch throws ClassCastException
    * when run() executes.
    */
   public final Object target;

   public DispatchRunnable(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            MapActivity mapActivity = (MapActivity) this.target;
            String passengerName = MapActivity.passengerName;
            mapActivity.openChat("");
            break;
         case 1:
            ((FirebaseAuthenticationHandler) this.target).setAuthStateToIdle();
            break;
         case 2:
            ThreadWrapper threadWrapper = (ThreadWrapper) this.target;
            // The event goes into the chat SDK's shared event source, where its subscribers
            // receive it.
            ChatSDK.events().source().accept(NetworkEvent.threadAdded(threadWrapper.getModel()));
            break;
         case 3:
            ((SearchActivity) this.target).finish();
            break;
         default:
            SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.target;
            splashScreenActivity.startMainActivity();
      }

   }
}
