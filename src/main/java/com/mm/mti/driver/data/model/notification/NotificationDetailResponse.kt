/*
 * Wraps a single NotificationDetailModel, null until filled, with a nullable ErrorToken list, a
 * zero response code and an empty message.
 */
package com.mm.mti.driver.data.model.notification

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.NotificationDetailModel
import id.JsonField

class NotificationDetailResponse {
    @JsonField("data")
    var data: NotificationDetailModel? = null

    @JsonField("error")
    var error: List<ErrorToken>? = null

    @JsonField("responseCode")
    var responseCode: Int = 0

    @JsonField("responseMessage")
    var responseMessage: String = ""
}
