/*
 * Holds a rating and comment for one passenger on one booking; every field starts at zero or empty
 * until set.
 */
package com.mm.mti.driver.data.model.ratingPassenger

import id.SerializedName

class RatingPassengerRequest {
    @SerializedName("bookingId")
    var bookingId: Int = 0

    @SerializedName("passengerId")
    var passengerId: Int = 0

    @SerializedName("ratingToPassenger")
    var ratingToPassenger: Int = 0

    @SerializedName("commentToPassenger")
    var commentToPassenger: String = ""
}
