/*
 * A code and description pair, shaped the same as ownerTypeList.
 */
package com.mm.mti.driver.data.model.register

import id.JsonName

class shiftTypeList {

    @JsonName("code")
    var code: Int = 0

    @JsonName("desc")
    var desc: String = ""

}
