/*
 * Top-up balance reply where data and error default to null, responseCode to 0 and responseMessage
 * to empty, each tagged with a b_2 key name.
 */
package com.mm.mti.driver.network.response

import com.mm.mti.driver.data.model.payment.TopUpBalanceVO
import com.mm.mti.driver.data.model.register.ErrorToken
import id.b_2

class TopUpBalanceResponse {
    @b_2("data")
    var data: TopUpBalanceVO? = null
    @b_2("error")

    var error: MutableList<ErrorToken>? = null
    @b_2("responseCode")
    var responseCode = 0
    @b_2("responseMessage")
    var responseMessage: String = ""
}
