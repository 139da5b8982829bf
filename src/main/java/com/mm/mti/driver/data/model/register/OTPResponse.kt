/*
 * Reply to an OTP request carrying only a code, a message and optional field errors, with no data.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class OTPResponse {
    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

    @SerializedName("error")
    var error: List<ErrorToken>? = null
}
