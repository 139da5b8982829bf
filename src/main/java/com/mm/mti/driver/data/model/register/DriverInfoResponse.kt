/*
 * Reply to submitting driver details: code, message, optional field errors, and the driver's
 * information as data, null when absent.
 */
package com.mm.mti.driver.data.model.register

import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation
import id.SerializedName

class DriverInfoResponse {
    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("data")
    var data: DriverInformation? = null
}
