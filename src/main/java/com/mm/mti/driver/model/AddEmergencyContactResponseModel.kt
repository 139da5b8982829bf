/*
 * Holds a saved emergency contact linked to a driver id; unlike the request model, the contact id
 * is numeric here.
 */
package com.mm.mti.driver.model

import id.JsonKey
import java.io.Serializable

class AddEmergencyContactResponseModel : Serializable {
    @JsonKey("emergencyId")
    var emergencyId: Int = 0

    @JsonKey("name")
    var name: String = ""

    @JsonKey("phoneNo")
    var phoneNo: String = ""

    @JsonKey("driverId")
    var driverId: String = ""

}
