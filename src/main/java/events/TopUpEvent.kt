package events

import com.mm.mti.driver.model.TopUpNotificationModel

/** A credit top-up came in by push; the home screen shows the new credit. */
class TopUpEvent(val topUp: TopUpNotificationModel)
