/*
 * Holds the full state of one booking: ids, status and type codes, estimated and actual amounts,
 * driver income, tip and promo values, and nested promo, passenger, tag and destination objects.
 * Many amounts appear twice, as a number and as a matching Text string. Each b_2 key equals its
 * property name except on bookingTagModel.
 */
package com.mm.mti.driver.model

import com.mm.mti.driver.data.model.bookingTag.BookingTagModel
import id.b_2
import java.io.Serializable

class BookingStatusDataModel: Serializable {

    @b_2("actualTotalAmount")
    var actualTotalAmount: Double = 0.0

    @b_2("bookingDestination")
    var bookingDestination: List<DestinationModel>? = null

    @b_2("bookingId")
    var bookingId: Int = 0

    @b_2("bookingStatus")
    var bookingStatus: Int = 0

    @b_2("bookingType")
    var bookingType: Int = 0

    @b_2("driverIncome")
    var driverIncome: Double = 0.0

    @b_2("estimateDistance")
    var estimateDistance: Double = 0.0

    @b_2("estimateDuration")
    var estimateDuration: Int = 0

    @b_2("passengerId")
    var passengerId: Int = 0

    @b_2("peakLocationCharges")
    var peakLocationCharges: Double = 0.0

    /**
     * Promo and tip amounts are Int while the other money values are Double, so they cannot hold
     * fractional parts.
     */
    @b_2("promoCodeAmount")
    var promoCodeAmount: Int = 0

    @b_2("tipAmount")
    var tipAmount: Int = 0

    @b_2("totalTripComplete")
    var totalTripComplete: Int = 0

    @b_2("bookingNo")
    var bookingNo: String = ""

    @b_2("estimateDistanceText")
    var estimateDistanceText: String = ""

    @b_2("estimateAmount")
    var estimateAmount: String = ""

    @b_2("estimateAmountText")
    var estimateAmountText: String = ""

    @b_2("actualTotalAmountText")
    var actualTotalAmountText : String = ""

    /**
     * Declared val, so Kotlin code cannot reassign it after construction, unlike the var
     * properties around it.
     */
    @b_2("peakLocationChargesText")
    val peakLocationChargesText: String = ""

    @b_2("actualAmount")
    var actualAmount : Double = 0.0

    @b_2("actualAmountText")
    var actualAmountText : String = ""

    @b_2("promoCodeAmountText")
    var promoCodeAmountText: String = ""

    @b_2("rewardAmountText")
    var rewardAmountText : String = ""

    @b_2("tipAmountText")
    var tipAmountText : String = ""

    @b_2("bookingStatusDesc")
    var bookingStatusDesc : String = ""

    @b_2("driverIncomeText")
    var driverIncomeText : String = ""

    @b_2("tripCompleteDate")
    var tripCompleteDate : String = ""

    @b_2("promotionAmount")
    var promotionAmount : String = ""


    /**
     * Nested objects default to null; serializing this object works only if each non-null one is
     * Serializable.
     */
    @b_2("promoCode")
    var promoCode: PromoCode? = null

    @b_2("chatUserId")
    var chatUserId : String = ""

    @b_2("passengerDto")
    var passengerDto: PassengerDataModel? = null

    @b_2("bookingTypeDesc")
    var bookingTypeDesc: String = ""

    /**
     * The b_2 key is bookingTag, not the property name.
     */
    @b_2("bookingTag")
    var bookingTagModel: BookingTagModel? = null


    /**
     * Also val; it defaults to 1, whereas every other Int property here starts at 0.
     */
    @b_2("tripTypeCode")
    val tripTypeCode: Int = 1

    @b_2("tripTypeDesc")
    val tripTypeDesc: String = ""

    @b_2("startTime")
    var startTime: String = ""

}
