/*
 * Wraps a single required, read-only placeTypeName string and its serialized key.
 */
package com.mm.mti.driver.model

import id.SerializedName

class SavePlaceModel(
    @SerializedName("placeTypeName") val placeTypeName: String,
)
