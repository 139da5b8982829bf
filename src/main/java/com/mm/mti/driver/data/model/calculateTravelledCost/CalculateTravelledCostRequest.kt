/*
 * Mutable request carrying distance travelled, booking id and type, and current coordinates for a
 * travelled-cost calculation.
 */
package com.mm.mti.driver.data.model.calculateTravelledCost

import id.b_2

class CalculateTravelledCostRequest {
    @b_2("travelledDistance")
    var travelledDistance = 0.0

    /**
     * Nullable but starting at 0, so it is null only if a caller assigns null.
     */
    @b_2("bookingId")
    var bookingId: Int? = 0

    @b_2("bookingType")
    var bookingType: Int? = 0

    @b_2("currentLongitude")
    var currentLongitude: Double? = 0.0

    @b_2("currentLatitude")
    var currentLatitude: Double? = 0.0

}
