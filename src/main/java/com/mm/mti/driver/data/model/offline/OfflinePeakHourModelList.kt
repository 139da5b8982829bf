/*
 * Holds a list of OfflinePeakHourModel entries, which defaults to an empty ArrayList.
 */
package com.mm.mti.driver.data.model.offline

import id.b_2

data class OfflinePeakHourModelList(
        @field:b_2("peakHourList")
        var peakHourList: List<OfflinePeakHourModel> = ArrayList()
) {
}
