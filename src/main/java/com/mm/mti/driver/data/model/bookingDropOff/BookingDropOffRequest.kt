/*
 * Mutable holder of a finished trip: booking id and type, final coordinates, actual duration and
 * distance, and separate promo, offline, reward, peak-location and tip amounts, plus the drop-off
 * address.
 */
package com.mm.mti.driver.data.model.bookingDropOff

import id.b_2

class BookingDropOffRequest {
    @b_2("bookingId")
    var bookingId: Int = 0

    @b_2("bookingType")
    var bookingType: Int = 0

    @b_2("finalLatitude")
    var finalLatitude: Double = 0.0

    @b_2("finalLongitude")
    var finalLongitude: Double = 0.0


    /**
     * This is the only Long field, and no unit is fixed here.
     */
    @b_2("actualDuration")
    var actualDuration: Long = 0

    @b_2("actualDistance")
    var actualDistance: Double = 0.0

    @b_2("actualAmount")
    var actualAmount: Double = 0.0

    /**
     * Every amount defaults to 0.0, so a part left unset counts as zero rather than missing.
     */
    @b_2("promoCodeAmount")
    var promoCodeAmount: Double = 0.0

    @b_2("offlineAmount")
    var offlineAmount: Double = 0.0

    @b_2("rewardAmount")
    var rewardAmount: Double = 0.0

    @b_2("peakLocationAmount")
    var peakLocationAmount: Double = 0.0

    @b_2("tipAmount")
    var tipAmount: Double = 0.0

    @b_2("dropOffLocationAddress")
    var dropOffLocationAddress: String = ""
}
