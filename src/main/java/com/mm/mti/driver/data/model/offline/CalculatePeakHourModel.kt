/*
 * Pairs a start distance with a creation date-time, both held as strings.
 */
package com.mm.mti.driver.data.model.offline

import id.JsonField

data class CalculatePeakHourModel(
    @JsonField("startDistance")
    val startDistance: String,
    @JsonField("createDateTime")
    val createDateTime: String
)
