/*
 * Carries a booking's starting point: latitude, longitude and location text, all required and
 * immutable.
 */
package com.mm.mti.driver.data.model.booking

import id.b_2

class StartLattharBookingRequest(
    @b_2("startLatitude")
    val startLatitude: Double,
    @b_2("startLongitude")
    val startLongitude: Double,
    @b_2("startLocation")
    val startLocation: String
) {

}
