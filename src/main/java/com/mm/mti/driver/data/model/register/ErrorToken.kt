/*
 * One field-level error: an error code and its message, both defaulting to empty.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class ErrorToken {
    @SerializedName("fieldErrorCode")
    var fieldErrorCode: String = ""

    @SerializedName("errorMessage")
    var errorMessage: String = ""
}
