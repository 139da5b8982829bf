/*
 * Carries the details of an accepted booking: passenger identity and contact, estimates, the
 * passenger's current position and the destinations. Every field has a default, so an instance is
 * usable before any value is filled in.
 */
package com.mm.mti.driver.model

import id.JsonKey
import java.io.Serializable

class BookingAcceptDataModel  : Serializable {

    @JsonKey("bookingDestinationList")
    var bookingDestinationList : List<DestinationModel>?= null

    @JsonKey("bookingId")
    var bookingId : Int = 0

    @JsonKey("bookingTagId")
    var bookingTagId : Int = 0

    @JsonKey("passengerId")
    var passengerId : String = ""

    @JsonKey("passengerName")
    var passengerName : String = ""

    @JsonKey("passengerRating")
    var passengerRating : String = ""

    @JsonKey("passengerPhone")
    var passengerPhone : String = ""

    @JsonKey("passengerImage")
    var passengerImage : String = ""

    @JsonKey("estimateDistance")
    var estimateDistance : String = ""

    @JsonKey("estimateDistanceText")
    var estimateDistanceText : String = ""

    @JsonKey("estimateAmountText")
    var estimateAmountText : String = ""

    /**
     * Latitude is held as text and needs parsing before numeric use; the longitude below follows
     * the same rule.
     */
    @JsonKey("passengerCurrentLatitude")
    var passengerCurrentLatitude : String = ""

    @JsonKey("passengerCurrentLongitude")
    var passengerCurrentLongitude : String = ""

    @JsonKey("noteToDriver")
    var noteToDriver: String = ""

    /**
     * Defaults to 1, unlike the 0 or -1 bookingType defaults of the other booking models.
     */
    @JsonKey("bookingType")
    var bookingType: Int = 1

    /**
     * Type is inferred as String from the empty default, as for the two fields below.
     */
    @JsonKey("bookingTypeDesc")
    var bookingTypeDesc = ""

    @JsonKey("bookingTagName")
    var bookingTagName = ""

    @JsonKey("tripTypeDesc")
    var tripTypeDesc = ""

    @JsonKey("chatUserId")
    var chatUserId: String = ""

}
