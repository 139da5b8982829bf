/*
 * Models one place result whose SerializedName keys follow the Google Places result fields, such
 * as place_id and utc_offset. The address components and geometry use the Google Maps model
 * classes directly, not local value objects.
 */
package com.mm.mti.driver.data.vos

import com.google.maps.model.AddressComponent
import com.google.maps.model.Geometry
import id.SerializedName

/**
 * All eighteen properties are non-null vals with no defaults, so a Kotlin caller must pass every
 * one. Types holds the place type strings, and rating is a Double.
 */
class ResultVO(
    @SerializedName("address_components")
    val addressComponents: java.util.ArrayList<AddressComponent>,

    @SerializedName("adr_address")
    val adrAddress: String,

    @SerializedName("formatted_address")
    val formattedAddress: String,

    @SerializedName("formatted_phone_number")
    val formattedPhoneNumber: String,

    @SerializedName("geometry")
    val geometry: Geometry,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("international_phone_number")
    val internationalPhoneNumber: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("place_id")
    val placeId: String,

    @SerializedName("rating")
    val rating: Double,

    @SerializedName("reference")
    val reference: String,

    @SerializedName("scope")
    val scope: String,

    @SerializedName("types")
    val types: java.util.ArrayList<String>,

    @SerializedName("url")
    val url: String,

    @SerializedName("utc_offset")
    val utcOffset: Int,

    @SerializedName("vicinity")
    val vicinity: String,

    @SerializedName("website")
    val website: String
)
