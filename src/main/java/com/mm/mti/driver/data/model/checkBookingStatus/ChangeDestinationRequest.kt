/*
 * Mutable request naming one booking by id, which stays 0 until set.
 */
package com.mm.mti.driver.data.model.checkBookingStatus

import id.b_2

class ChangeDestinationRequest {
    @b_2("bookingId")
    var bookingId: Int = 0
}
