/*
 * Body naming the lost and found record the driver marks as found.
 */
package com.mm.mti.driver.data.model.lostAndFound

import id.SerializedName

class FoundByDriverRequest(
    @SerializedName("lostAndFoundId") val lostAndFoundId: Long
)
