/*
 * Identifies the vehicle to check by its number prefix and its number, both required.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class CheckVehicleRequest(
    @SerializedName("vehicleNoPreFix")
    val vehicleNoPreFix: String,
    @SerializedName("vehicleNo")
    val vehicleNo: String
)
