/*
 * Location update reply with no data part, only optional error tokens, a numeric code and a
 * message.
 */
package com.mm.mti.driver.data.model.currentLocation

import com.mm.mti.driver.data.model.register.ErrorToken

import id.b_2

class UpdateCurrentLocationResponse {
    @b_2("error")
    var error: List<ErrorToken>? = null

    @b_2("responseCode")
    var responseCode = 0

    @b_2("responseMessage")
    var responseMessage = ""
}
