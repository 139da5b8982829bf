/*
 * Holds a booking id, typed Int here rather than Long, plus pickup latitude and longitude, all
 * zero until assigned.
 */
package com.mm.mti.driver.data.model.bookingPickUp

import id.SerializedName

class BookingPickupRequest {

    @SerializedName("bookingId")
    var bookingId: Int = 0

    @SerializedName("pickupLatitude")
    var pickupLatitude: Double = 0.0

    @SerializedName("pickupLongitude")
    var pickupLongitude: Double = 0.0

}
