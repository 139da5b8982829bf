/*
 * Wraps a MapActivity and a mode in a Task whose run opens that activity's chat, either for its
 * stored passenger thread or with an empty id.
 */
package app.booking.status;

import com.mm.mti.driver.activity.MapActivity;

import callback.Task;

public final class MapTask implements Task {
    public final MapActivity activity;
    public final int mode;

    // Mode 0 opens the chat with the activity's chat id; any other mode passes an empty string.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MapActivity mapActivity = this.activity;
                String passengerName = MapActivity.passengerName;
                mapActivity.openChat(mapActivity.passengerThreadId);
                return;
            default:
                MapActivity currentActivity = this.activity;
                String currentPassengerName = MapActivity.passengerName;
                currentActivity.openChat("");
                return;
        }
    }

    /**
     * passengerThreadId is read when run executes, not when the task is built, so a task created
     * early still opens the latest thread.
     */
    public MapTask(MapActivity mapActivity, int mode) {
        this.mode = mode;
        this.activity = mapActivity;
    }
}
