/*
 * Groups a booking's new destination list with estimated distance, tips, total cost and
 * notification title, body and type.
 */
package com.mm.mti.driver.data.model.booking

import com.mm.mti.driver.model.DestinationModel

/**
 * Distance and money values are strings; only promoAmount is nullable, defaulting to "0".
 */
data class UpdateDestinationModel(
    val bookingId: Int,
    val destinations: List<DestinationModel>,
    val estimateDistance: String,
    val notiBody: String,
    val notiTitle: String,
    val notiType: Int,
    val tips: String,
    val totalCost: String,
    val promoAmount : String? = "0"
)
