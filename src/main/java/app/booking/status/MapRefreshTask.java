/*
 * Timer task that, each time it fires, moves work off the timer thread by posting a case-7
 * MapRunnable to the activity's mainHandler.
 */
package app.booking.status;

import com.mm.mti.driver.activity.MapActivity;

import java.util.TimerTask;

import app.dispatch.MapRunnable;

public final class MapRefreshTask extends TimerTask {
    public static final int initialDelay = 0;
    public final MapActivity mapActivity;
    
    public MapRefreshTask(MapActivity mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public final void run() {
        MapActivity mapActivity = this.mapActivity;
        // Creates a separate runnable for every run.
        mapActivity.mainHandler.post(new MapRunnable(7, mapActivity));
    }
}
