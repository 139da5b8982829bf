/*
 * Reply to the token request with only a code, a message and optional field errors, and no data.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class TokenResponse {
    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

    @SerializedName("error")
    var error: List<ErrorToken>? = null
}
