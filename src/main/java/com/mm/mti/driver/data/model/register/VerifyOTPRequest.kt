/*
 * Immutable phoneNo and otp pair, both required at construction.
 */
package com.mm.mti.driver.data.model.register

import id.JsonName

class VerifyOTPRequest(
    @JsonName("phoneNo")
    val phoneNo: String,

    @JsonName("otp")
    val otp: String
)
