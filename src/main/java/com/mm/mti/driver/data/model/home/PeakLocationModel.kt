/*
 * Wraps the peak location list, which starts as an empty ArrayList instead of null.
 */
package com.mm.mti.driver.data.model.home

import com.mm.mti.driver.data.vos.PeakLocationVO
import id.SerializedName

/**
 * The places that carry an extra charge while they are busy.
 */
class PeakLocationModel {
    @SerializedName("peakLocationList")
    var peakLocationList: List<PeakLocationVO> = ArrayList()
}
