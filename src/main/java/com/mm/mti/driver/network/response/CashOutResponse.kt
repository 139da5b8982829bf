/*
 * Cash-out reply with only an error list, a code and a message; unlike the shared envelope it has
 * no payload and no success check.
 */
package com.mm.mti.driver.network.response

import com.mm.mti.driver.data.model.register.ErrorToken
import com.google.gson.annotations.SerializedName

class CashOutResponse {

    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""
}
