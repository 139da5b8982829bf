/*
 * Reads and writes AppUtils.hasNewMessage directly and keeps no copy of the flag.
 */
package status

import qc.AppUtils

/** Whether a message came in that the driver has not opened: the flag the chat badge shows. */
object NotificationState {
    var hasUnread: Boolean
        get() = AppUtils.hasNewMessage
        set(value) {
            AppUtils.hasNewMessage = value
        }
}
