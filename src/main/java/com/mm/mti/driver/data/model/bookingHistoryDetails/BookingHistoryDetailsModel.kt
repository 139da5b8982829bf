/*
 * Holds the full details of one past booking, with each property bound by a SerializedName key
 * that matches its own name. Distance and money figures are stored only as String text fields, not
 * numbers. Status, trip type and booking type each come as an Int code paired with a description
 * string, and the status also has a colour string.
 */
package com.mm.mti.driver.data.model.bookingHistoryDetails

import com.mm.mti.driver.model.DestinationModel
import com.mm.mti.driver.model.PassengerDataModel
import id.SerializedName

/**
 * Only passengerDto, promoCodeAmountText, tipAmountText and the four coordinate fields accept
 * null, and only the coordinates default to null. tripType and tripTypeDesc are the only mutable
 * properties, defaulting to 0 and an empty string. Every other property has no default, so each
 * Kotlin caller must supply it.
 */
class BookingHistoryDetailsModel(

    @SerializedName("bookingId") val bookingId: Long,
    @SerializedName("bookingNo") val bookingNo: String,
    @SerializedName("passengerDto") val passengerDto: PassengerDataModel?,
    @SerializedName("actualDistanceText") val actualDistanceText: String,
    @SerializedName("actualTotalAmountText") val actualTotalAmountText: String,
    @SerializedName("peakLocationChargesText") val peakLocationChargesText: String,
    @SerializedName("promoCodeAmountText") val promoCodeAmountText: String?,
    @SerializedName("tipAmountText") val tipAmountText: String?,
    @SerializedName("actualAmountText") val actualAmountText: String,
    @SerializedName("rewardAmountText") val rewardAmountText: String,
    @SerializedName("bookingStatus") val bookingStatus: Int,
    @SerializedName("bookingStatusDesc") val bookingStatusDesc: String,
    @SerializedName("bookingDestination") val bookingDestination: List<DestinationModel>,
    @SerializedName("finalLatitude") val finalLatitude: Double? = null,
    @SerializedName("finalLongitude") val finalLongitude: Double? = null,
    @SerializedName("pickupLatitude") val pickupLatitude: Double? = null,
    @SerializedName("pickupLongitude") val pickupLongitude: Double? = null,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("bookingStatusColor") val bookingStatusColor: String,
    @SerializedName("driverIncomeText") val driverIncomeText: String,
    @SerializedName("tripType") var tripType: Int = 0,
    @SerializedName("tripTypeDesc") var tripTypeDesc: String = "",
    @SerializedName("bookingType") val bookingType: Int,
    @SerializedName("bookingTypeDesc") val bookingTypeDesc: String,
    @SerializedName("paymentType") val paymentType: String
)
