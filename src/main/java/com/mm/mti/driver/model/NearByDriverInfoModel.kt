/*
 * Holds one driver's map position, rotation and status as mutable fields that all default to zero.
 */
package com.mm.mti.driver.model

import id.SerializedName

class NearByDriverInfoModel {

    @SerializedName("currentLatitude")
    var currentLatitude: Double = 0.0

    @SerializedName("currentLongitude")
    var currentLongitude: Double = 0.0

    @SerializedName("rotationDegree")
    var rotationDegree: Float = 0f

    /**
     * An integer code whose values are not defined here.
     */
    @SerializedName("status")
    var status: Int = 0
}
