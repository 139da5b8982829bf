/*
 * Java-serializable cancel status result holding a response code, a message, a nullable
 * CancelStatusDataModel and a nullable ErrorToken list. Readers must null-check both nullable
 * fields.
 */
package com.mm.mti.driver.data.model.bookingCancel

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.CancelStatusDataModel
import id.b_2
import java.io.Serializable

class CancelStatusResponse : Serializable {
    @b_2("responseMessage")
    var responseMessage: String = ""

    @b_2("responseCode")
    var responseCode: Int = 0

    @b_2("data")
    var data: CancelStatusDataModel? = null

    @b_2("error")
    var error: List<ErrorToken>? = null
}
