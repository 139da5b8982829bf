/*
 * Carries the summary of a completed trip: destinations, amounts, times, distance, duration and
 * the driver's income. Most amounts come in pairs, a raw field and a matching Text field meant for
 * display, so a change to one usually needs the other.
 */
package com.mm.mti.driver.model

import id.JsonKey
import java.io.Serializable

class BookingDropOffDataModel : Serializable{

    /**
     * Uses the key bookingDestination, not the bookingDestinationList key of the accepted-booking
     * model; null until set.
     */
    @JsonKey("bookingDestination")
    var bookingDestination : List<DestinationModel>?= null

    @JsonKey("bookingId")
    var bookingId  : Int  = 0

    /**
     * Int here, whereas the accepted-booking model holds passengerId as a String.
     */
    @JsonKey("passengerId")
    var passengerId  : Int  = 0

    /**
     * The only amount held as a Double; its display form is peakLocationChargesText.
     */
    @JsonKey("peakLocationCharges")
    var peakLocationCharges : Double = 0.0

    @JsonKey("bookingNo")
    var bookingNo : String = ""

    @JsonKey("totalTripComplete")
    var totalTripComplete  : String = ""

    @JsonKey("actualTotalAmount")
    var actualTotalAmount  : String = ""

    @JsonKey("actualTotalAmountText")
    var actualTotalAmountText: String = ""

    @JsonKey("promotionAmount")
    var promotionAmount    : String = ""

    @JsonKey("promotionAmountText")
    var promotionAmountText: String = ""

    @JsonKey("rewardAmountText")
    var rewardAmountText: String = ""

    @JsonKey("tipAmount")
    var tipAmount          : String = ""

    @JsonKey("tipAmountText")
    var tipAmountText      : String = ""

    @JsonKey("actualAmount")
    var actualAmount       : String = ""

    @JsonKey("actualAmountText")
    var actualAmountText: String = ""

    @JsonKey("tripCompleteDate")
    var tripCompleteDate: String = ""

    @JsonKey("driverIncome")
    var driverIncome: String = ""

    @JsonKey("driverIncomeText")
    var driverIncomeText: String = ""

    @JsonKey("startTime")
    var startTime: String = ""

    @JsonKey("endTime")
    var endTime: String = ""

    @JsonKey("actualDistanceText")
    var actualDistanceText: String = ""


    @JsonKey("actualDurationText")
    var actualDurationText: String = ""

    /**
     * Defaults to -1, differing from the 0 and 1 bookingType defaults of the other booking models.
     */
    @JsonKey("bookingType")
    var bookingType : Int = -1

    @JsonKey("peakLocationChargesText")
    var peakLocationChargesText : String = ""
}
