/*
 * Mutable estimate-amount request holder; its integer and string default to 0 and empty.
 */
package com.mm.mti.driver.data.model.calculateEstimateAmount

import id.b_2

class CalculateEstimateAmountRequest {

    @b_2("estimateDistanceList")
    var passengerId = 0

    @b_2("promoCode")
    var bookingId = ""
}
