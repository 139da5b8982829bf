/*
 * On each timer tick, posts an ActivityRunnable with code 12 to MainActivity's handler. The work
 * therefore runs on the handler's thread, not on the Timer's background thread.
 */
package app.booking.status;

import androidx.activity.ActivityRunnable;

import com.mm.mti.driver.activity.MainActivity;

import java.util.TimerTask;

public final class MainActivityRefreshTask extends TimerTask {
   public static final int DEFAULT_CODE = 0;
   public final MainActivity activity;

   public MainActivityRefreshTask(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MainActivity activity = this.activity;
      activity.handler.post(new ActivityRunnable(12, activity));
   }
}
