/*
 * Describes one entry of a driver's booking history: status with its description and colour, type,
 * destinations, times, amounts and payment type. Apart from a few numeric codes and the peak
 * charge, values are held as display-ready text.
 */
package com.mm.mti.driver.model

import id.JsonKey
import java.io.Serializable

class BookingHistoryDataModel : Serializable {

    @JsonKey("bookingDestination")
    var bookingDestination : List<DestinationModel>?=null

    @JsonKey("bookingId")
    var bookingId : Int =0

    /**
     * Numeric status code; bookingStatusDesc and bookingStatusColor carry its text and colour.
     */
    @JsonKey("bookingStatus")
    var bookingStatus : Int =0

    @JsonKey("bookingType")
    var bookingType : Int =0

    /**
     * The JSON key is singular, peakLocationCharge, while the property name is plural; match
     * payloads by the key string.
     */
    @JsonKey("peakLocationCharge")
    var peakLocationCharges : Double = 0.0

    @JsonKey("tripType")
    var tripType : Int = 0

    @JsonKey("bookingNo")
    var bookingNo : String = ""

    @JsonKey("bookingTime")
    var bookingTime : String = ""

    @JsonKey("actualTotalAmountText")
    var actualTotalAmountText: String = ""

    @JsonKey("rewardAmountText")
    var rewardAmountText: String = ""

    @JsonKey("actualAmountText")
    var actualAmountText: String = ""

    @JsonKey("bookingStatusDesc")
    var bookingStatusDesc: String = ""

    @JsonKey("startTime")
    var startTime: String = ""

    @JsonKey("endTime")
    var endTime: String = ""

    @JsonKey("bookingStatusColor")
    var bookingStatusColor: String = ""

    @JsonKey("actualDistanceText")
    var actualDistanceText: String = ""


    /**
     * Declared val, so Kotlin code cannot reassign it after construction; the same holds for
     * paymentType below.
     */
    @JsonKey("peakLocationChargesText")
    val peakLocationChargesText : String = ""

    @JsonKey("paymentType")
    val paymentType : String = ""

    @JsonKey("tripTypeDesc")
    var tripTypeDesc: String = ""

    @JsonKey("bookingTypeDesc")
    var bookingTypeDesc: String = ""


}
