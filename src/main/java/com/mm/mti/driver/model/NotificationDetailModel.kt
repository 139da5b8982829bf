/*
 * Carries one notification's fields as mutable properties that default to zero or an empty string.
 * It is Serializable, so instances can go through Java serialization.
 */
package com.mm.mti.driver.model

import id.SerializedName
import java.io.Serializable

class NotificationDetailModel: Serializable {
    @SerializedName("notiType")
    var notiType: Int = 0

    /**
     * This is an Int here, while NotificationModel declares it as a Long, so ids above the Int
     * range cannot be stored in this class.
     */
    @SerializedName("notificationId")
    var notificationId: Int = 0

    @SerializedName("notificationTitle")
    var notificationTitle: String = ""

    @SerializedName("notificationMessage")
    var notificationMessage: String = ""

    @SerializedName("notiTypeDesc")
    var notiTypeDesc: String = ""

    @SerializedName("createdTime")
    var createdTime: String = ""
}
