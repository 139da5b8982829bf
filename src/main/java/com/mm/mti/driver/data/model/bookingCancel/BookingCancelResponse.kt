/*
 * Holds a code, a message and an optional ErrorToken list for a cancel result. It carries no data
 * payload and is not Serializable.
 */
package com.mm.mti.driver.data.model.bookingCancel

import com.mm.mti.driver.data.model.register.ErrorToken
import id.b_2

class BookingCancelResponse {
    @b_2("responseMessage")
    var responseMessage: String = ""

    @b_2("responseCode")
    var responseCode: Int = 0

    @b_2("error")
    var error: List<ErrorToken>? = null
}
