package com.mm.mti.driver.data.model.history

/**
 * One stored route step of a trip's cost history, as the drop-off syncs it to the server.
 */
class HistoryModel(
    val totalCost: Double,
    val previousLatitude: Double,
    val previousLongitude: Double,
    val totalDistance: Double,
    val currentDistance: Double,
    val costDiff: Double,
    val routeNumber: Int,
    val rateType: Int
)
