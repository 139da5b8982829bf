/*
 * Describes one vehicle type by id, name, passenger count and creation time, and the creation time
 * is held as a String rather than a date type.
 */
package com.mm.mti.driver.data.model.register

import id.JsonName

class vehicleTypeList {

    @JsonName("vehicleTypeId")
    var vehicleTypeId: Int = 0

    @JsonName("vehicleTypeName")
    var vehicleTypeName: String = ""

    @JsonName("noOfPassenger")
    var noOfPassenger: Int = 0

    @JsonName("createdTime")
    var createdTime: String = ""

}
