/*
 * Latitude and longitude of the point in a geocoding result's geometry.
 */
package com.mm.mti.driver.network.response

data class Location( val lat: Double, val lng: Double )
