/*
 * Java-serializable result of accepting a booking. It holds a response code and message, a
 * nullable BookingAcceptDataModel, a nullable ErrorToken list, and start and end location strings.
 */
package com.mm.mti.driver.data.model.bookingAccept

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.BookingAcceptDataModel
import id.b_2
import java.io.Serializable

class BookingAcceptResponse : Serializable {
    @b_2("responseMessage")
    var responseMessage: String = ""

    @b_2("responseCode")
    var responseCode: Int = 0

    @b_2("data")
    var data: BookingAcceptDataModel? = null

    @b_2("error")
    var error: List<ErrorToken>? = null

    /**
     * Both location fields are inferred as String from their empty defaults.
     */
    @b_2("start_location")
    var start_location = ""

    @b_2("end_location")
    var end_location = ""
}
