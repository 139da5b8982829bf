/*
 * Reply to a vehicle check: code, message, optional field errors and optional data, with error and
 * data null when not sent.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class CheckVehicleResponse {
    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("data")
    var data: CheckVehicleData? = null
}
