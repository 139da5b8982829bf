/*
 * Holds a route's overview polyline points as a single string.
 */
package com.mm.mti.driver.data.vos

import json.JsonKey

class OverviewPolyLineVO(
        @JsonKey("points")
        val points: String
)
