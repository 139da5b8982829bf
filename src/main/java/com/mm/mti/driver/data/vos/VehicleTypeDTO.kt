/*
 * Describes a vehicle type by id, name, passenger capacity and a creation time kept as text.
 */
package com.mm.mti.driver.data.vos

import id.b_2

class VehicleTypeDTO (

    @b_2("vehicleTypeId") val vehicleTypeId : Long,

    @b_2("vehicleTypeName") val vehicleTypeName : String,

    @b_2("noOfPassenger") val noOfPassenger : Int,

    @b_2("createdTime") val createdTime : String
)
