/*
 * Immutable request naming one booking by id, which must be given at construction.
 */
package com.mm.mti.driver.data.model.checkBookingStatus

import id.b_2

class CheckLattarBookingDestinationRequest(
    @b_2("bookingId")
    val bookingId: Int,
) {
}
