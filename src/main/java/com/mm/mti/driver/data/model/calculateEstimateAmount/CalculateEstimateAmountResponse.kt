/*
 * Wraps an estimate-amount reply: a data object, an optional error token list, a numeric code and
 * a message.
 */
package com.mm.mti.driver.data.model.calculateEstimateAmount

import com.mm.mti.driver.data.model.register.ErrorToken

import id.b_2

class CalculateEstimateAmountResponse {

    @b_2("data")
    lateinit var data: CalculateEstimateAmountDataModel

    @b_2("error")
    var error: List<ErrorToken>? = null

    @b_2("responseCode")
    var responseCode = 0

    @b_2("responseMessage")
    var responseMessage = ""
}
