/*
 * Mutable data part of the estimate-amount response; its integer and string default to 0 and
 * empty.
 */
package com.mm.mti.driver.data.model.calculateEstimateAmount

import id.b_2

class CalculateEstimateAmountDataModel {

    @b_2("discountAmount")
    var passengerId = 0

    @b_2("estimateAmount")
    var bookingId = ""
}
