/*
 * Place details reply: nullable attribution strings, a single result value and a status, with keys
 * mapped by Gson.
 */
package com.mm.mti.driver.network.response

import com.mm.mti.driver.data.vos.ResultVO
import com.google.gson.annotations.SerializedName

class PlaceDetailsResponse(
    @SerializedName("html_attributions")
    val htmlAttributions: ArrayList<String>?,
    @SerializedName("result")
    val result: ResultVO,
    @SerializedName("status")
    val status: String
)
