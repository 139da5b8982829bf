package com.mm.mti.driver.data.model.lostAndFound

import id.SerializedName

/**
 * The owner the driver handed the item back to.
 */
class ReceivedByDriverRequest(
    @SerializedName("lostAndFoundId") val lostAndFoundId: Long,
    @SerializedName("customerName") val customerName: String,
    @SerializedName("customerPhoneNumber") val customerPhoneNumber: String
)
