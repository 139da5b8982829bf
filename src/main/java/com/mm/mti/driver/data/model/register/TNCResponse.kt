/*
 * Reply to submitting terms answers, returning code, message, optional field errors and the driver
 * information as data, null when absent.
 */
package com.mm.mti.driver.data.model.register

import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation
import id.SerializedName

class TNCResponse {
    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("data")
    var data: DriverInformation? = null
}
