package com.mm.mti.driver.data.model.lostAndFound

import id.SerializedName

/**
 * The date range, in the app's date format, to list bookings from.
 */
class BookingListForLostAndFoundRequest(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
