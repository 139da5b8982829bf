/*
 * Holds a notification with the same keys as NotificationDetailModel plus notificationSummary and
 * body. All fields are mutable with zero or empty defaults, and the class is Serializable.
 */
package com.mm.mti.driver.model

import id.SerializedName
import java.io.Serializable

class NotificationModel: Serializable {
    @SerializedName("notiType")
    var notiType: Int = 0

    /**
     * Long allows ids above 2147483647, which is the Int limit that NotificationDetailModel uses
     * for the same key.
     */
    @SerializedName("notificationId")
    var notificationId: Long = 0

    @SerializedName("notificationTitle")
    var notificationTitle: String = ""

    @SerializedName("notificationMessage")
    var notificationMessage: String = ""

    @SerializedName("notificationSummary")
    var notificationSummary: String = ""

    @SerializedName("body")
    var body: String = ""

    @SerializedName("notiTypeDesc")
    var notiTypeDesc: String = ""

    @SerializedName("createdTime")
    var createdTime: String = ""
}
