package com.mm.mti.driver.data.model.lostAndFound

import id.SerializedName

/**
 * A null lostAndFoundId reports a new item; bookingIdList names the bookings it may be from.
 */
class ManageLostAndFoundRequest(
    @SerializedName("lostAndFoundId") val lostAndFoundId: Long?,
    @SerializedName("itemName") val itemName: String,
    @SerializedName("itemDescription") val itemDescription: String,
    @SerializedName("lostAndFoundStatus") val lostAndFoundStatus: Int?,
    @SerializedName("bookingIdList") val bookingIdList: List<Long>
)
