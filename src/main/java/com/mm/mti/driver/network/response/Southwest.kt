/*
 * Holds one latitude and longitude pair, used as a Viewport's southwest corner.
 */
package com.mm.mti.driver.network.response

data class Southwest(
    val lat: Double,
    val lng: Double
)
