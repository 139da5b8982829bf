/*
 * Implementers write only openNotificationDetail; the inherited onNotificationClicked passes every
 * tapped notification to it unchanged.
 */
package listeners

import com.mm.mti.driver.model.NotificationModel

/** The notification screen's side of the rows' listener: a tapped row opens its detail. */
interface OnNotificationSelectedListener : NotificationListener {
    fun openNotificationDetail(emergency: NotificationModel)

    override fun onNotificationClicked(notification: NotificationModel) = openNotificationDetail(notification)
}
