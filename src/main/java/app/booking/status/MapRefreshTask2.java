/*
 * Each timer tick posts a MapRunnable of kind 13 to the map activity's mainHandler, moving the
 * work off the timer thread.
 */
package app.booking.status;

import com.mm.mti.driver.activity.MapActivity;

import java.util.TimerTask;

public final class MapRefreshTask2 extends TimerTask {
	// variable
	public final MapActivity activity;

	@Override
	public final void run() {
		this.activity.mainHandler.post(
				new app.dispatch.MapRunnable(
						13,
						this.activity
				)
		);
	}

	public MapRefreshTask2(MapActivity activity) {
		super();
		this.activity = activity;
	}
}
