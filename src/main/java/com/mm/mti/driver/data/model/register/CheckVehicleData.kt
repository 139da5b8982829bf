/*
 * Payload of a vehicle check; vehicleInfo is nullable, so callers must handle its absence.
 */
package com.mm.mti.driver.data.model.register

import com.mm.mti.driver.data.model.getDriverInformation.VehicleInfo
import id.SerializedName

class CheckVehicleData(
    @SerializedName("vehicleInfo")
    val vehicleInfo: VehicleInfo?
)
