/*
 * Reply to a passenger rating: a numeric code and a message, plus a list of field errors that
 * stays null when absent.
 */
package com.mm.mti.driver.data.model.ratingPassenger

import com.mm.mti.driver.data.model.register.ErrorToken
import id.SerializedName

class RatingPassengerResponse {
    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

    @SerializedName("error")
    var error: List<ErrorToken>? = null
}
