/*
 * Immutable driver record compared by id, name and phone number.
 */
package com.mm.mti.driver.model

data class Driver(
    val driverId: Int,
    val name: String,
    val phoneNo: String
)
