/*
 * A single callback that receives the NotificationModel of the tapped row.
 */
package listeners;

import com.mm.mti.driver.model.NotificationModel;

/** Hears a tap on a notification row. */
public interface NotificationListener {
    void onNotificationClicked(NotificationModel notification);
}
