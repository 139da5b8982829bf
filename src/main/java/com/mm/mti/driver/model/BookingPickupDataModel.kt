/*
 * Holds a booking's pickup details (promo code and amount, tip, destination count and estimates)
 * as strings, and does not implement Serializable, so it cannot go through Java object
 * serialization.
 */
package com.mm.mti.driver.model

import id.b_2

class BookingPickupDataModel {

    @b_2("bookingId")
    var bookingId: Int = 0

    @b_2("promoCode")
    var promoCode: String = ""

    @b_2("promoAmount")
    var promoAmount : String = ""

    @b_2("tipAmount")
    var tipAmount : String = ""

    @b_2("totalDestination")
    var totalDestination : String = ""

    @b_2("estimateDistance")
    var estimateDistance : String = ""

    @b_2("estimateAmount")
    var estimateAmount : String = ""
}
