/*
 * Request holder that names the emergency contact to delete by its emergencyId.
 */
package com.mm.mti.driver.data.model.emergency

import id.SerializedName

class DeleteEmergencyContactRequest {
    @SerializedName("emergencyId")
    var emergencyId: String = ""
}
