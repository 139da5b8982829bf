/*
 * Position data for one geocoding result: point, location type and viewport.
 */
package com.mm.mti.driver.network.response

data class Geometry( val location: Location, val location_type: String, val viewport: Viewport )
