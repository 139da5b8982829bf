/*
 * Paging query for history, holding a bookingTime string and a page number that defaults to 1.
 */
package com.mm.mti.driver.data.model.bookingHistory

import id.b_2

class BookingHistoryRequest {
    @b_2("bookingTime")
    var bookingTime: String = ""
    @b_2("pageNo")
    var pageNo: Int = 1
}
