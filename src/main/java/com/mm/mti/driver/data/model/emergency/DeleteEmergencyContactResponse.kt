/*
 * Response holder for deleting an emergency contact. It has no data field, only errors, a code and
 * a message.
 */
package com.mm.mti.driver.data.model.emergency

import com.mm.mti.driver.data.model.register.ErrorToken
import id.SerializedName

class DeleteEmergencyContactResponse {
    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

}
