/*
 * Lists fetched for registration: shift types, owner types, vehicle types, terms and vehicle
 * number prefixes, each null when the reply omits it.
 */
package com.mm.mti.driver.data.model.register

import id.SerializedName

class RegisterPreloadData {
    @SerializedName("shiftTypeList")
    var shiftTypeList: List<shiftTypeList>? = null

    @SerializedName("ownerTypeList")
    var ownerTypeList: List<ownerTypeList>? = null

    @SerializedName("vehicleTypeList")
    var vehicleTypeList: List<vehicleTypeList>? = null

    @SerializedName("tnclist")
    var tnclist: ArrayList<tnclist>? = null

    @SerializedName("vehicleNoPrefixList")
    var vehicleNoPrefixList: List<vehicleNoPrefixList>? = null
}
