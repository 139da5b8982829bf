/*
 * Holds a nullable page number that starts at zero rather than null.
 */
package com.mm.mti.driver.data.model.notification

import id.JsonField

class NotificationRequest {
    @JsonField("pageNo")
    var pageNo: Int? = 0
}
