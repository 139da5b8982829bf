/*
 * Request body with a single nullable string field that defaults to empty.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class EmptyRequest {
    @SerializedName("emptyString")
    var emptyString: String? = ""
}
