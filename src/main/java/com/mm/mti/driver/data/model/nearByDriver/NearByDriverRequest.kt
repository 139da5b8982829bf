/*
 * Holds a current latitude and longitude, both starting at zero.
 */
package com.mm.mti.driver.data.model.nearByDriver

import id.JsonField

class NearByDriverRequest {
    @JsonField("currentLatitude")
    var currentLatitude: Double = 0.0

    @JsonField("currentLongitude")
    var currentLongitude: Double = 0.0
}
