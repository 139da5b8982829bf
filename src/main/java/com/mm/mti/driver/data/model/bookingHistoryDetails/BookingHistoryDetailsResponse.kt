/*
 * Wraps an optional BookingHistoryDetailsModel with a response code, message and optional
 * ErrorToken list. Every field is a var with a default, so an argument-free instance can be built.
 */
package com.mm.mti.driver.data.model.bookingHistoryDetails

import com.mm.mti.driver.data.model.register.ErrorToken
import id.SerializedName

class BookingHistoryDetailsResponse (

    @SerializedName("responseCode")
    var responseCode: Int = 0,
    @SerializedName("responseMessage")
    var responseMessage: String = "",
    @SerializedName("data") var data: BookingHistoryDetailsModel? = null,
    @SerializedName("error")
    var error: List<ErrorToken>? = null

)
