/*
 * Timer task that, on each run, posts a MapRunnable with case 8 to the activity's mainHandler
 * instead of doing the work on the timer's own thread.
 */
package app.booking.status;

import app.dispatch.MapRunnable;

import com.mm.mti.driver.activity.MapActivity;

import java.util.TimerTask;

public final class MapPollTask extends TimerTask {
    public static final int initialDelay = 0;
    
    public final MapActivity mapActivity;

    public MapPollTask(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public final void run()
    {
        MapActivity mapActivity = this.mapActivity;
        // Makes a fresh runnable on every tick.
        mapActivity.mainHandler.post(new MapRunnable(8, mapActivity));
    }
}
