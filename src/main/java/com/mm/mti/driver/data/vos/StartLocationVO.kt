/*
 * Holds a mutable latitude and longitude pair under the lat and lng keys.
 */
package com.mm.mti.driver.data.vos

import id.SerializedName

class StartLocationVO(
    @SerializedName("lat")
    var lat: Double,

    @SerializedName("lng")
    var lng: Double
) {
}
