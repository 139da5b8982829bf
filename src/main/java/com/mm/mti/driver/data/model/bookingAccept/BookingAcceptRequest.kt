/*
 * Mutable holder of a booking id and the coordinates at which the booking is accepted.
 */
package com.mm.mti.driver.data.model.bookingAccept

import id.b_2

class BookingAcceptRequest {
    @b_2("bookingId")
    var bookingId: Int = 0

    /**
     * Both coordinates are nullable but start at 0.0, not null.
     */
    @b_2("bookingAcceptLatitude")
    var bookingAcceptLatitude: Double? = 0.0

    @b_2("bookingAcceptLongitude")
    var bookingAcceptLongitude: Double? = 0.0
}
