/*
 * Latitude and longitude pair, shaped the same as Location.
 */
package com.mm.mti.driver.network.response

data class Northeast( val lat: Double, val lng: Double )
