/*
 * Response holder for the emergency contact list. Unlike the other responses here, data and error
 * are mutable lists, and both stay null until set.
 */
package com.mm.mti.driver.data.model.emergency

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.EmergencyContactListModel
import id.SerializedName

class EmergencyContactListResponse {

    @SerializedName("data")
    var data: MutableList<EmergencyContactListModel>? = null

    @SerializedName("error")
    var error: MutableList<ErrorToken>? = null

    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

}
