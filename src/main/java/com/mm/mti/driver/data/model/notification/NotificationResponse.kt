/*
 * Same envelope as the detail response, except that data is a nullable list of NotificationModel
 * instead of one object.
 */
package com.mm.mti.driver.data.model.notification

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.NotificationModel
import id.JsonField

class NotificationResponse {
    @JsonField("data")
    var data: List<NotificationModel>? = null

    @JsonField("error")
    var error: List<ErrorToken>? = null

    @JsonField("responseCode")
    var responseCode: Int = 0

    @JsonField("responseMessage")
    var responseMessage: String = ""
}
