/*
 * Travelled-cost reply: nullable data, an optional error token list, a response code defaulting to
 * 0 and a message defaulting to empty.
 */
package com.mm.mti.driver.data.model.calculateTravelledCost

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.CalculateTravelledCostDataModel

import id.b_2

class CalculateTravelledCostResponse {

    @b_2("data")
    var data: CalculateTravelledCostDataModel? = null

    @b_2("error")
    var error: List<ErrorToken>? = null

    @b_2("responseCode")
    var responseCode = 0

    @b_2("responseMessage")
    var responseMessage = ""
}
