/*
 * Request holder carrying the integer bookingId of the job to end, with a default of 0.
 */
package com.mm.mti.driver.data.model.endJob

import id.SerializedName

class EndJobRequest {
    @SerializedName("bookingId")
    var bookingId: Int = 0
}
