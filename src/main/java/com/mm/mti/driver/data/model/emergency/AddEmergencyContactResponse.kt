/*
 * Response holder for adding an emergency contact. It pairs an optional data model and error list
 * with a response code and message that are never null.
 */
package com.mm.mti.driver.data.model.emergency

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.AddEmergencyContactResponseModel
import id.SerializedName

class AddEmergencyContactResponse {

    @SerializedName("data")
    var data: AddEmergencyContactResponseModel? = null

    @SerializedName("error")
    var error: List<ErrorToken>? = null

    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseMessage")
    var responseMessage: String = ""

}
