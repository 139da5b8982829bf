/*
 * Holds one emergency contact's id, name and phone number as serializable text fields.
 */
package com.mm.mti.driver.model

import id.JsonKey
import java.io.Serializable

class AddEmergencyContactModel : Serializable{
    @JsonKey("emergencyId")
    var emergencyId: String = ""

    @JsonKey("name")
    var name: String = ""

    @JsonKey("phoneNo")
    var phoneNo: String = ""

}
