/*
 * Reply to the registration preload call, wrapping RegisterPreloadData with code, message and
 * optional field errors; data is null when absent.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class RegisterPreloadResponse {
    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("data")
    var data: RegisterPreloadData? = null
}
