/*
 * Holds one past booking as read-only constructor properties. Each property has a SerializedName
 * key that matches its own name. Times stay as raw strings and amounts stay as Doubles, and
 * nothing relates the amounts to each other.
 */
package com.mm.mti.driver.model

import id.SerializedName

/**
 * This is not a data class, so equality is by identity. Every parameter is non-null and has no
 * default, so a caller must pass all seventeen.
 */
class LostBookingHistoryModel(
    @SerializedName("bookingId") val bookingId: Long,
    @SerializedName("bookingNo") val bookingNo: String,
    @SerializedName("passengerId") val passengerId: Long,
    @SerializedName("driverId") val driverId: Long,
    @SerializedName("passengerName") val passengerName: String,
    @SerializedName("driverName") val driverName: String,
    @SerializedName("bookingTag") val bookingTag: String,
    @SerializedName("promoCode") val promoCode: String,
    @SerializedName("bookingTime") val bookingTime: String,
    @SerializedName("actualTotalAmount") val actualTotalAmount: Double,
    @SerializedName("promoCodeAmount") val promoCodeAmount: Double,
    @SerializedName("tipAmount") val tipAmount: Double,
    @SerializedName("actualAmount") val actualAmount: Double,
    @SerializedName("bookingStatusDesc") val bookingStatusDesc: String,
    @SerializedName("bookingDestination") val bookingDestination: List<LostBookingDestinationModel>,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String
)
