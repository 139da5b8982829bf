/*
 * Submits terms answers as registration step 3; the answer list is null until set.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class TNCRequest {
    @SerializedName("tncAnswerList")
    var tncAnswerList: List<tncAnswerList>? = null

    @SerializedName("registrationStep")
    var registrationStep: Int = 3
}
