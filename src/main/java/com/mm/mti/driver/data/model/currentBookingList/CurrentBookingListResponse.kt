/*
 * Serializable reply listing current bookings, with optional error tokens, a numeric code and a
 * message.
 */
package com.mm.mti.driver.data.model.currentBookingList

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.BookingModel

import id.b_2

import java.io.Serializable

class CurrentBookingListResponse :Serializable{

    @b_2("data")
    var data: List<BookingModel>? = null

    @b_2("error")
    var error: List<ErrorToken>? = null

    @b_2("responseCode")
    var responseCode = 0

    @b_2("responseMessage")
    var responseMessage = ""
}
