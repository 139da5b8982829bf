/*
 * Reply to registration: code, message, optional field errors and the resulting UserModel, which
 * is null when the reply carries none.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class RegisterResponse {
    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("data")
    var data: UserModel? = null
}
