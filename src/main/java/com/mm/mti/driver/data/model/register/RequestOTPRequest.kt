/*
 * Requests an OTP for the given phone number, which is required.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class RequestOTPRequest(
    @SerializedName("phoneNo")
    val phoneNo: String
)
