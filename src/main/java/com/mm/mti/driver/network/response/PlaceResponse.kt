/*
 * Place prediction reply; the list may be null and its predictions stay untyped.
 */
package com.mm.mti.driver.network.response

import com.google.gson.annotations.SerializedName

class PlaceResponse(
    @SerializedName("predictions")
    val predictions: ArrayList<Any>?,
    @SerializedName("status")
    val status: String
)
