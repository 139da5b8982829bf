/*
 * Describes one peak-hour window by id and description; fromTime and toTime are kept as plain
 * strings, unparsed.
 */
package com.mm.mti.driver.data.vos

import id.SerializedName

class PeakHourVO (
        @SerializedName("id")
        val id: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("fromTime")
        val fromTime: String,

        @SerializedName("toTime")
        val toTime: String)
