/*
 * Java-serializable drop-off result holding a response code, a message, a nullable
 * BookingDropOffDataModel and a nullable ErrorToken list.
 */
package com.mm.mti.driver.data.model.bookingDropOff

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.BookingDropOffDataModel
import id.b_2
import java.io.Serializable

class BookingDropOffResponse : Serializable {
    @b_2("responseMessage")
    var responseMessage: String = ""

    @b_2("responseCode")
    var responseCode: Int = 0

    @b_2("data")
    var data: BookingDropOffDataModel? = null

    @b_2("error")
    var error: List<ErrorToken>? = null
}
