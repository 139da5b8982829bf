/*
 * History result holding a code, a message, an optional ErrorToken list and a nullable
 * BookingHistoryListModel with the three booking lists. Unlike the accept and drop-off results, it
 * is not Serializable.
 */
package com.mm.mti.driver.data.model.bookingHistory

import com.mm.mti.driver.data.model.register.ErrorToken
import id.b_2

class BookingHistoryResponse {
    @b_2("responseMessage")
    var responseMessage: String = ""

    @b_2("responseCode")
    var responseCode: Int = 0

    @b_2("error")
    var error: List<ErrorToken>? = null

    @b_2("data")
    var data: BookingHistoryListModel? = null
}
