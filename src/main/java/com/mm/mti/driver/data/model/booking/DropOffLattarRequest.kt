/*
 * Carries the end point of a booking: booking id and type, end coordinates and location text,
 * actual distance, and offline and actual amounts.
 */
package com.mm.mti.driver.data.model.booking

import id.b_2

/**
 * The last four amounts default to 0.0 and may be omitted; endLocation and all amounts stay
 * mutable after construction.
 */
class DropOffLattarRequest(
    @b_2("bookingId")
    val bookingId: Int,
    @b_2("bookingType")
    val bookingType: Int,
    @b_2("endLatitude")
    val endLatitude: Double,
    @b_2("endLongitude")
    val endLongitude: Double,
    @b_2("endLocation")
    var endLocation: String,
    @b_2("actualDistance")
    val actualDistance: Double,
    @b_2("offlineAmount")
    var offlineAmount: Double,
    @b_2("actualAmount")
    var actualAmount: Double,
    @b_2("promoCodeAmount")
    var promoCodeAmount: Double = 0.0,
    @b_2("peakLocationAmount")
    var peakLocationAmount: Double = 0.0,
    @b_2("rewardAmount")
    var rewardAmount: Double = 0.0,
    @b_2("tipAmount")
    var tipAmount: Double = 0.0
) {

}
