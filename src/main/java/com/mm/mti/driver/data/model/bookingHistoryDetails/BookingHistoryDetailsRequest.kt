/*
 * Carries just the Long bookingId of the booking whose details are requested.
 */
package com.mm.mti.driver.data.model.bookingHistoryDetails

import id.SerializedName

class BookingHistoryDetailsRequest(

    @SerializedName("bookingId")
    val bookingId: Long
)
