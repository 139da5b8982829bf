/*
 * Holds a nullable list of NearByDriverInfoModel entries, a nullable ErrorToken list, a response
 * code starting at zero and an empty message.
 */
package com.mm.mti.driver.data.model.nearByDriver

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.NearByDriverInfoModel
import id.JsonField
import java.io.Serializable

class NearByDriverResponse : Serializable {
    @JsonField("data")
    var data: List<NearByDriverInfoModel>? = null

    @JsonField("error")
    var error: List<ErrorToken>? = null

    @JsonField("responseCode")
    var responseCode: Int = 0

    @JsonField("responseMessage")
    var responseMessage: String = ""
}
