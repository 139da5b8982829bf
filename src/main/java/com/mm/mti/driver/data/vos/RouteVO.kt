package com.mm.mti.driver.data.vos

import com.google.maps.model.Bounds
import id.SerializedName
import java.util.ArrayList

/**
 * Only warnings is nullable; the other six properties, including the legs and waypointOrder lists,
 * are non-null vals.
 */
class RouteVO(
    @SerializedName("bounds")
    val bounds: Bounds,

    @SerializedName("copyrights")
    val copyrights: String,

    @SerializedName("legs")
    val legs: ArrayList<LegVO>,

    @SerializedName("overview_polyline")
    val overviewPolyline: OverviewPolyLineVO,

    @SerializedName("summary")
    val summary: String,

    @SerializedName("warnings")
    val warnings: ArrayList<String>?,

    @SerializedName("waypoint_order")
    val waypointOrder: ArrayList<Int>) {
}
