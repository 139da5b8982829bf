/*
 * Holds a rate and peak rate for one fromKm to toKm distance band, with audit fields.
 */
package com.mm.mti.driver.data.model.booking

data class BookingRateVO(
    val bookingRateId: Int,
    val createdTime: String,
    val fromKm: Double,
    val peakRate: Int,
    val rate: Int,
    val toKm: Double,
    val updatedBy: UpdatedBy,
    val updatedTime: String
)
