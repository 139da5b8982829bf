/*
 * Wraps one booking id, held as a Long rather than an Int.
 */
package com.mm.mti.driver.data.model.booking

import id.b_2

class EndJobLattarRequest(
    @b_2("bookingId")
    var bookingId: Long,
) {

}
