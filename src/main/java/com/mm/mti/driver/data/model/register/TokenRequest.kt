/*
 * Sends a device token with its Android ID; deviceType defaults to 1 and both strings to empty.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class TokenRequest {
    @SerializedName("deviceType")
    var deviceType: Int = 1

    @SerializedName("androidId")
    var androidId: String = ""

    @SerializedName("deviceToken")
    var deviceToken: String = ""
}
