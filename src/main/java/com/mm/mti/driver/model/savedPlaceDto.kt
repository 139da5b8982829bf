/*
 * Serializable saved place that Gson fills by matching JSON keys, where absent keys keep the zero
 * or empty defaults.
 */
package com.mm.mti.driver.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class savedPlaceDto : Serializable {
    @SerializedName("savedPlaceId")
    var savedPlaceId: Int = 0

    @SerializedName("placeTypeName")
    var placeTypeName: String = ""

    @SerializedName("placeAddress")
    var placeAddress: String = ""
}
