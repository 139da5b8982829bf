/*
 * Registration request keyed by phone number and Android ID; chatUserId may be null and defaults
 * to empty.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class RegisterRequest {
    @SerializedName("phoneNo")
    var phoneNo: String = ""

    @SerializedName("androidId")
    var androidId: String = ""

    @SerializedName("chatUserId")
    var chatUserId: String? = ""
}
