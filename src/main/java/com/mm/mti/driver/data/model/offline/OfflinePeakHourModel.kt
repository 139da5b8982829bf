/*
 * Records a booking's integer id, a calculated distance and total cost as doubles, and a creation
 * date-time string.
 */
package com.mm.mti.driver.data.model.offline

import id.JsonField

data class OfflinePeakHourModel(
    @JsonField("bookingId")
    val bookingId: Int,
    @JsonField("calculatedDistance")
    val calculatedDistance: Double,
    @JsonField("totalCost")
    val totalCost: Double,
    @JsonField("createDateTime")
    val createDateTime: String
)
