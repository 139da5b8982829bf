/*
 * Mutable holder of only the id of the booking to cancel, which defaults to 0.
 */
package com.mm.mti.driver.data.model.bookingCancel

import id.b_2

class BookingCancelRequest {
    @b_2("bookingId")
    var bookingId: Int = 0

}
