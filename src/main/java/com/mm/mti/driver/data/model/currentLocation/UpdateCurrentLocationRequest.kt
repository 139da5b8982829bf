/*
 * Mutable location update: latitude and longitude as doubles plus a float rotation degree, all
 * starting at zero.
 */
package com.mm.mti.driver.data.model.currentLocation

import id.b_2

class UpdateCurrentLocationRequest {
    @b_2("currentLatitude")
    var currentLatitude = 0.0

    @b_2("currentLongitude")
    var currentLongitude = 0.0

    @b_2("rotationDegree")
    var rotationDegree = 0.0f
}
