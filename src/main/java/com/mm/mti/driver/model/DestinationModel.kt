/*
 * Describes one stop of a booking route: coordinates, a location label, its sequence number,
 * status text and an optional saved place.
 */
package com.mm.mti.driver.model

import id.b_2
import java.io.Serializable

class DestinationModel : Serializable{

    @b_2("latitude")
    var latitude = 0.0

    @b_2("longitude")
    var longitude = 0.0

    @b_2("location")
    var location = ""

    @b_2("sequenceNo")
    var sequenceNo = 0

    @b_2("status")
    var status = ""

    @b_2("bookingDestinationId")
    var bookingDestinationId = 0

    @b_2("savedPlaceDto")
    var savedPlaceDto: savedPlaceDto? = null

}
