/*
 * Removes every notification that this app has posted, because cancelAll on a NotificationManager
 * acts only on the calling app's notifications.
 */
package androidx.appcompat.widget;

import android.app.NotificationManager;

/** The home screen's notification clearing on API 26 and up, under the name MainActivity calls. */
public final class d0_2 {
    private d0_2() {
    }

    public static void e(NotificationManager notificationManager) {
        notificationManager.cancelAll();
    }
}
