/*
 * An id and name pair, which default to 0 and an empty string.
 */
package com.mm.mti.driver.data.model.register

import id.JsonName

class vehicleNoPrefixList {

    @JsonName("id")
    var id: Int = 0

    @JsonName("name")
    var name: String = ""

}
