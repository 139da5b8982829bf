/*
 * Carries one notification id that is nullable but starts at zero.
 */
package com.mm.mti.driver.data.model.notification

import id.JsonField

class NotificationDetailRequest {
    @JsonField("notificationId")
    var notificationId: Long? = 0
}
