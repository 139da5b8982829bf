package com.mm.mti.driver.data.model.lostAndFound

import id.SerializedName

/**
 * isFound picks found (1) or lost items; a null date or search leaves that filter out.
 */
class GetLostAndFoundListRequest(
    @SerializedName("isFound") val isFound: Int,
    @SerializedName("fromDate") val fromDate: String?,
    @SerializedName("toDate") val toDate: String?,
    @SerializedName("search") val search: String?
)
