/*
 * Response wrapper around DriverInformation. Data is null when absent, while responseCode and
 * responseMessage default to 0 and an empty string.
 */
package com.mm.mti.driver.data.model.getDriverInformation

import com.mm.mti.driver.data.model.register.ErrorToken
import id.SerializedName

class GetDriverInfoResponse {

    @SerializedName("data")
    var data: DriverInformation? = null

    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

}
