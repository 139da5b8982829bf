/*
 * Response holder for ending a job. It has an optional EndJobModel and error list, plus a response
 * code and message with non-null defaults.
 */
package com.mm.mti.driver.data.model.endJob

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.EndJobModel
import id.SerializedName

class EndJobResponse {

    @SerializedName("data")
    var data: EndJobModel? = null

    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

}
