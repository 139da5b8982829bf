// Stand-in for the Chat SDK's interface (sdk.chat.core.interfaces.LocalNotificationHandler, not
// served here): says whether a message in a thread shows a local notification.
package sdk.chat.core.interfaces;

import sdk.chat.core.dao.Thread;

public interface LocalNotificationHandler {
    boolean showLocalNotification(Thread thread);
}
