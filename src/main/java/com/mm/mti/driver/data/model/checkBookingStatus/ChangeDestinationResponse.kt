/*
 * Serializable change-destination reply carrying nullable booking status data, optional error
 * tokens, a numeric code and a message.
 */
package com.mm.mti.driver.data.model.checkBookingStatus

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.BookingStatusDataModel

import id.b_2

import java.io.Serializable

class ChangeDestinationResponse: Serializable {
    @b_2("data")
    var data: BookingStatusDataModel? = null

    @b_2("error")
    var error: List<ErrorToken>? = null

    /**
     * Stays 0, and the message stays empty, when nothing assigns them.
     */
    @b_2("responseCode")
    var responseCode = 0

    @b_2("responseMessage")
    var responseMessage = ""
}
