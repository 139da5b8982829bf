/*
 * Request holder for adding an emergency contact, with three string fields that each default to an
 * empty string.
 */
package com.mm.mti.driver.data.model.emergency

import id.SerializedName

class AddEmergencyContactRequest {
    @SerializedName("emergencyId")
    var emergencyId: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("phoneNo")
    var phoneNo: String = ""
}
