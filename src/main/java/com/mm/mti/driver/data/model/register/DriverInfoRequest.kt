/*
 * Collects a driver's profile for a registration step: name, owner and shift types as integer
 * codes, and email, nrc, address and three photo fields as strings, all defaulting to zero or
 * empty.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class DriverInfoRequest {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("ownerType")
    var ownerType: Int = 0

    @SerializedName("shiftType")
    var shiftType: Int = 0

    @SerializedName("email")
    var email: String = ""

    @SerializedName("nrc")
    var nrc: String = ""

    @SerializedName("address")
    var address: String = ""

    @SerializedName("profilePhoto")
    var profilePhoto: String = ""

    @SerializedName("drivingLicenseFront")
    var drivingLicenseFront: String = ""

    @SerializedName("drivingLicenseBack")
    var drivingLicenseBack: String = ""

    /**
     * Defaults to 1, unlike TNCRequest whose step defaults to 3; it is sent as 1 unless the caller
     * sets it.
     */
    @SerializedName("registrationStep")
    var registrationStep: Int = 1
}
