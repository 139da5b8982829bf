/*
 * Wraps a reply as a code, a message, an optional DriverInformation payload and an optional
 * ErrorToken list, and both of the last two stay null unless set.
 */
package com.mm.mti.driver.data.model.register

import com.mm.mti.driver.data.model.getDriverInformation.DriverInformation
import id.JsonName

class VehicleInfoResponse {

    @JsonName("responseCode")
    var responseCode: Int = 0

    @JsonName("responseMessage")
    var responseMessage: String = ""

    @JsonName("data")
    var data: DriverInformation? = null

    @JsonName("error")
    var error: List<ErrorToken>? = null

}
