/*
 * Holds the reply to a pickup call: an optional BookingPickupDataModel payload, an optional
 * ErrorToken list, and a response code and message.
 */
package com.mm.mti.driver.data.model.bookingPickUp

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.BookingPickupDataModel
import id.SerializedName

/**
 * data and error start as null, so a reader must check them before use.
 */
class BookingPickupResponse {

    @SerializedName("data")
    var data: BookingPickupDataModel? = null

    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""
}
